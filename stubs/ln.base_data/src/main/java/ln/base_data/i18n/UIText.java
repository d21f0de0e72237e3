// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.i18n;

/** A user-facing text; its builder replaces each placeholder by a value's string form. */
public final class UIText {

	public static final UIText NIL = new UIText("");

	private final String text;

	private UIText(String text) {
		this.text = text;
	}

	public static Builder textDE(String text) {
		return new Builder(text);
	}

	@Override
	public String toString() {
		return text;
	}

	public static final class Builder {

		private String text;

		private Builder(String text) {
			this.text = text;
		}

		public Builder param(String placeholder, Object value) {
			text = text.replace(placeholder, String.valueOf(value));
			return this;
		}

		public UIText build() {
			return new UIText(text);
		}
	}
}
