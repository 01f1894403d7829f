/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.presentation;

public class PresentationAdapter {

	/**
	 * @return <code>object</code> when it presents itself, else a presentation labelled
	 *         <code>label</code>.
	 */
	static public IPresentationSupport create(Object object, String label) {
		if (object instanceof IPresentationSupport) {
			return (IPresentationSupport) object;
		}
		PresentationMixin result = new PresentationMixin(null);
		result.setLabel(label);
		result.setTip(label);
		result.setDescription(label);
		return result;
	}

	private PresentationAdapter() {
	}

}
