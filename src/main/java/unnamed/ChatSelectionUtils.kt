/*
 * Turns a selection layout into start and end anchors, and widens a collapsed selection to the
 * nearest word break. Alongside these are chat helpers: they build "id#index" keys, send or sync a
 * message attachment for the active account and group, and match a few device models. The
 * selection functions share no state. createSelection calls resolveOffset once for each end.
 * normalizeSelection rewrites an existing Selection2 through copyAt. adjustOffset picks the anchor
 * for the dragged handle, computing its fallbacks lazily.
 */
@file:JvmName("ChatSelectionUtils")
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import android.os.Build
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

import kotlinx.coroutines.Dispatchers
import unnamed.BoundaryFunction as Decodable
import unnamed.CharacterBreaks as WordBoundary
import unnamed.CrossStatus as Direction
import unnamed.SelectableInfo as TextNode
import unnamed.SelectionLayout as SelectionState
val sharedCompanion = CompanionObject(0.toByte())

/**
 * The crossed flag is read once from the layout's cross status and is used both when resolving
 * each end and as the result's own crossed value.
 */
fun createSelection(a : SelectionState, vp : Decodable) : Selection2 {
	val z = a.crossStatus() == Direction.CROSSED
	return Selection2(resolveOffset(a.startInfo(), z, true, a.startSlot(), vp), resolveOffset(a.endInfo(), z, false, a.endSlot(), vp), z)
}

fun resolveOffset(u : TextNode, z : Boolean, z1 : Boolean, i : Int, vp : Decodable) : AnchorInfo {
	val c1 : Int = if (z1) u.startOffset else u.endOffset
	// Only the end whose slot matches the layout's start or end slot is snapped to a boundary; any
	// other end keeps its plain start or end offset.
	if (i!=u.slot) return u.anchorAt(c1)
	val h : Long = vp.boundaryAt(u, c1)
	// The boundary Long packs one offset in the high 32 bits and one in the low 32. crossed xor
	// isStart chooses the half: an uncrossed start or a crossed end takes the high half. For
	// example, with h = (3 shl 32) or 9, an uncrossed start gets 3 and an uncrossed end gets 9.
	return u.anchorAt(if (z xor z1) (h ushr 32).toInt() else (h and 0xFFFFFFFFL).toInt())
}

fun buildKey(b : ChatController, s : String, i : Int) : String {
	return StringBuilder(s).append('#').append(i).toString()
}

/** The key of a message's attachment download (FileAttachmentCardKt's download states): buildKey's "messageId#index". */
fun downloadKey(b : ChatController, s : String, i : Int) : String = buildKey(b, s, i)

/**
 * The new anchor keeps the old selectable id but takes its direction from the node's layout at the
 * new offset.
 */
fun copyAt(f : AnchorInfo, u : TextNode, i : Int) : AnchorInfo {
	val mu = u.layout.directionAt(i)
	val c1 = f.selectableId
	return AnchorInfo(mu, i, c1)
}

/**
 * Without an account id this throws IllegalStateException; otherwise the group id is built from
 * the controller's active group.
 */
suspend fun sendAttachment(b : ChatController, s : String, i : Int, ffi : MediaAttachmentReferenceFfi, y : DownloadHandle) : Any? {
	val b0 = b.accountId
	if (b0!=null) {
		val i1 = GroupId(b0, b.activeGroup().groupIdHex, i, s)
		return MessageUtilsKt.sendAttachment(b.session, i1, ffi, y)
	} else {
		throw IllegalStateException("no active account")
	}
}

fun normalizeSelection(g : Selection2?, a : SelectionState) : Selection2? {
	var g = g
	val z1 : Boolean
	// A selection counts as collapsed when it is null, when both ends share a selectable and
	// offset, or when it spans from offset 0 to the first info's full text length with every
	// middle selectable passing the traversal check.
	if (g!=null) {
		val a1 = g.start
		val c1 = a1.selectableId
		val b = g.end
		if (c1==b.selectableId) {
			z1 = a1.offset==b.offset
		} else {
			val c2 = g.crossed
			if ((if (c2) a1 else b).offset==0) {
				val f = if (c2) b else a1
				z1 = if (a.firstInfo().layout.input.content.text.length==f.offset) {
					val oq = BooleanHolder()
					oq.value = true
					a.forEachMiddle(FocusTraversal(oq, 1.toByte()))
					oq.value
				} else {
					false
				}
			} else {
				z1 = false
			}
		}
	} else {
		z1 = true
	}
	if (z1) {
		val s = a.currentInfo().layout.input.content.text
		// Widening happens only with at most one selectable, a previous selection, and non-empty
		// current text; otherwise the selection is returned unchanged.
		if (a.size<=1 && a.previousSelection()!=null && !s.isEmpty()) {
			val u = a.currentInfo()
			val s1 = u.layout.input.content.text
			val c1 = u.startOffset
			val length = s1.length
			// At offset 0 the anchor moves to the next break, and at the text's end to the
			// previous break. The crossed flag is set so that the moved handle stays on the
			// correct side.
			if (c1==0) {
				val a1 = WordBoundary.nextBreak(0, s1)
				if (a.isStartHandle()) {
					return g!!.copy(start = copyAt(g.start, u, a1), crossed = true)
				} else {
					return g!!.copy(end = copyAt(g.end, u, a1), crossed = false)
				}
			} else if (c1==length) {
				val b = WordBoundary.previousBreak(length, s1)
				if (a.isStartHandle()) {
					return g!!.copy(start = copyAt(g.start, u, b), crossed = false)
				} else {
					return g!!.copy(end = copyAt(g.end, u, b), crossed = true)
				}
			} else {
				var z = false
				val g1 = a.previousSelection()
				if (g1!=null && g1.crossed) z = true
				val b : Int
				// Mid-text, an uncrossed start handle or a crossed end handle searches backward
				// and the other cases search forward. The previous selection's crossed flag is
				// carried into the result.
				b = if (a.isStartHandle() xor z) {
					WordBoundary.previousBreak(c1, s1)
				} else {
					WordBoundary.nextBreak(c1, s1)
				}
				if (a.isStartHandle()) {
					return g!!.copy(start = copyAt(g.start, u, b), crossed = z)
				} else {
					// The end-handle result is assigned rather than returned, so it leaves through
					// the final return.
					g = g!!.copy(end = copyAt(g.end, u, b), crossed = z)
				}
			}
		}
	}
	return g
}

suspend fun syncAccount(b : ChatController, s : String, i : Int) {
	val b0 = b.accountId ?: return
	val s1 = ChatSupport.buildCacheKey(b0, b.activeGroup().groupIdHex, i, s)
	ContextSwitch.runIn(ApplicationContext.instance.backgroundContext, SyncWork(0.toByte(), null, b, s1))
	ContextSwitch.runIn(CoroutineScope3.shared, SyncWork(1.toByte(), null, b, s1))
}

fun isBluDevice() : Boolean {
	// True only when the manufacturer or brand matches and the model string equals the given name,
	// ignoring case; the same pattern holds for the three checks below.
	if (Build.MANUFACTURER.equals("Blu", ignoreCase = true) || Build.BRAND.equals("Blu", ignoreCase = true)) return "studio x10".equals(Build.MODEL, ignoreCase = true)
	return false
}

fun isItelDevice() : Boolean {
	if (Build.MANUFACTURER.equals("Itel", ignoreCase = true) || Build.BRAND.equals("Itel", ignoreCase = true)) return "itel w6004".equals(Build.MODEL, ignoreCase = true)
	return false
}

fun isPositivoDevice() : Boolean {
	if (Build.MANUFACTURER.equals("Positivo", ignoreCase = true) || Build.BRAND.equals("Positivo", ignoreCase = true)) return "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
	return false
}

fun isVivoDevice() : Boolean {
	if (Build.MANUFACTURER.equals("Vivo", ignoreCase = true) || Build.BRAND.equals("Vivo", ignoreCase = true)) return "vivo 1805".equals(Build.MODEL, ignoreCase = true)
	return false
}

fun adjustOffset(a : SelectionState, u : TextNode, f : AnchorInfo) : AnchorInfo {
	val i = if (a.isStartHandle()) u.startOffset else u.endOffset
	val i1 = if (a.isStartHandle()) a.startSlot() else a.endSlot()
	val b = u.slot
	val f1 = u.layout
	val e = u.previousOffset
	// When this node is not the dragged handle's slot, the plain offset is used without any
	// snapping.
	if (i1!=b) {
		return u.anchorAt(i)
	}
	// Both lazies use LazyThreadSafetyMode.NONE, so each is computed at most once, on first read,
	// without locking; dx, the raw offset's line, is also handed to dx1.
	val dx : Lazy<Any> = ChatSupport.createPresenter(LazyThreadSafetyMode.NONE, LineOfOffset(u, i, 3.toByte()))
	val i2 = if (a.isStartHandle()) u.endOffset else u.startOffset
	val dx1 : Lazy<AnchorInfo> = ChatSupport.createPresenter(LazyThreadSafetyMode.NONE, LazyOffset(u, i, i2, a, dx))
	if (u.selectableId!=f.selectableId) {
		return dx1.value
	}
	if (i==e) {
		return f
	}
	val d = f1.paragraphs.lineForOffset(e)
	if ((dx.value as Number).toInt()!=d) {
		return dx1.value
	}
	val b1 = f.offset
	val k = f1.wordBoundary(b1)
	val a1 = a.isStartHandle()
	// This branch is taken when there is no previous offset, or when the handle moved the
	// direction-relative way. Then f keeps the raw offset unless f sits on an end of its word, in
	// which case dx1 decides.
	if (e == -1 || i != e && (if (a1 xor (u.crossStatus() == Direction.CROSSED)) i < e else i > e)) {
		if (b1 != (k ushr 32).toInt() && b1 != (k and 0xFFFFFFFFL).toInt()) {
			return u.anchorAt(i)
		}
		return dx1.value
	}
	return u.anchorAt(i)
}
