/*
 * Models one timeline subscription update as exactly one of two variants: Projection carries a
 * RuntimeProjectionUpdateFfi and Page carries a TimelinePageFfi. Because the class is sealed and
 * both subclasses are declared inside it, a consumer can branch over them with an exhaustive when.
 * Each variant writes out its own equals, hashCode and toString over its single field.
 */
package dev.ipf.marmotkit

sealed class TimelineSubscriptionUpdateFfi {
    companion object Companion {
    }
    data class Projection(
        val update: dev.ipf.marmotkit.RuntimeProjectionUpdateFfi
    ) : dev.ipf.marmotkit.TimelineSubscriptionUpdateFfi() {
        companion object {
        }
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            // Any other type, a Page included, is rejected here, so the two variants never compare
            // equal even when their hashes match.
            if (other !is dev.ipf.marmotkit.TimelineSubscriptionUpdateFfi.Projection) {
                return false
            }
            if (!unnamed.UiUtils.equalsNullSafe(update, other.update)) {
                return false
            }
            return true
        }
        /**
         * Starting from 0, 31 * 0 + update.hashCode() leaves just the wrapped update's hash, so a
         * Projection hashes the same as its update.
         */
        override fun hashCode(): kotlin.Int {
            var _result = 0
            _result = 31 * _result + (update.hashCode())
            return _result
        }
        override fun toString(): kotlin.String = buildString {
            append("Projection(")
            append("update=")
            append(this@Projection.update)
            append(")")
        }
    }
    data class Page(
        val page: dev.ipf.marmotkit.TimelinePageFfi
    ) : dev.ipf.marmotkit.TimelineSubscriptionUpdateFfi() {
        companion object {
        }
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is dev.ipf.marmotkit.TimelineSubscriptionUpdateFfi.Page) {
                return false
            }
            if (!unnamed.UiUtils.equalsNullSafe(page, other.page)) {
                return false
            }
            return true
        }
        override fun hashCode(): kotlin.Int {
            var _result = 0
            // As in Projection, the result is simply page.hashCode(), so a Page and a Projection
            // whose inner hashes match collide but stay unequal.
            _result = 31 * _result + (page.hashCode())
            return _result
        }
        override fun toString(): kotlin.String = buildString {
            append("Page(")
            append("page=")
            append(this@Page.page)
            append(")")
        }
    }
}
