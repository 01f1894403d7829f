/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.presentation;

/**
 * Keeps the presentation set for an owner; an unset tip falls back to the owner's label, an unset
 * description to the owner's tip.
 */
public class PresentationMixin implements IPresentationSupport {

	static private String toText(Object value) {
		return value == null ? null : value.toString();
	}

	private final IPresentationSupport owner;

	private String label;

	private String tip;

	private String description;

	private String iconName;

	public PresentationMixin(IPresentationSupport owner) {
		this.owner = owner;
	}

	@Override
	public String getDescription() {
		return description != null ? description : owner.getTip();
	}

	@Override
	public String getIconName() {
		return iconName;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getTip() {
		return tip != null ? tip : owner.getLabel();
	}

	public void setDescription(Object description) {
		this.description = toText(description);
	}

	public void setIconName(Object iconName) {
		this.iconName = toText(iconName);
	}

	public void setLabel(Object label) {
		this.label = toText(label);
	}

	public void setTip(Object tip) {
		this.tip = toText(tip);
	}

}
