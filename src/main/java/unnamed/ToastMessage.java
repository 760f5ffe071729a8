/*
 * Immutable toast content: a title, an optional detail, a copy flag, a kind and an optional
 * diagnostic report. The int constructors wrap a string resource id in an ErrorMessage title, set
 * the kind to Confirmation and leave the report null. The one-argument form also has no detail and
 * is not copyable.
 */
package unnamed;

public final class ToastMessage {

	/* Primary message text. */
	public final ToastText title;

	/* Optional secondary text; may be null. */
	public final ToastText detail;

	/* Whether the message can be copied. */
	public final boolean copyable;

	/* Kind of the message. */
	public final ConfirmationKind tier;

	/* Diagnostic report text; may be null. */
	public final String diagnosticReport;

	public ToastMessage(final ToastText title, final ToastText detail, final boolean copyable, final ConfirmationKind tier, final String diagnosticReport) {
		this.title = title;
		this.detail = detail;
		this.copyable = copyable;
		this.tier = tier;
		this.diagnosticReport = diagnosticReport;
	}

	/* A message from a string resource, with an optional detail (NotificationHelpers' invite toasts). */
	public ToastMessage(final int titleRes) {
		// Delegates with a null detail and copyable false.
		this(titleRes, null, false);
	}

	public ToastMessage(final int titleRes, final ToastText detail, final boolean copyable) {
		this(new ErrorMessage(titleRes), detail, copyable, ConfirmationKind.Confirmation, null);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof ToastMessage)) return false;
		final ToastMessage that = (ToastMessage) other;
		// The title is compared directly, while detail and diagnosticReport are compared
		// null-safely, as those two may be null.
		return this.title.equals(that.title)
				&& UiUtils.equalsNullSafe(this.detail, that.detail)
				&& this.copyable == that.copyable
				&& this.tier == that.tier
				&& UiUtils.equalsNullSafe(this.diagnosticReport, that.diagnosticReport);
	}

	@Override
	public int hashCode() {
		int result = this.title.hashCode();
		result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode());
		result = HashCombiner.combine(result * 31, 31, this.copyable);
		// The tier's hash is added before this multiply by 31, unlike the earlier steps. The
		// report's hash, or 0 when it is null, is therefore added last with no multiplier.
		result = 31 * (this.tier.hashCode() + result);
		result = result + (this.diagnosticReport == null ? 0 : this.diagnosticReport.hashCode());
		return result;
	}

	public String toString() {
		// The closing ")" ends the text, giving for example ToastMessage(title=..., detail=null,
		// copyable=false, tier=Confirmation, diagnosticReport=null).
		return new StringBuilder("ToastMessage(title=").append(this.title)
				.append(", detail=").append(this.detail)
				.append(", copyable=").append(this.copyable)
				.append(", tier=").append(this.tier)
				.append(", diagnosticReport=").append(this.diagnosticReport)
				.append(")").toString();
	}
}
