/*
 * Entry that passes its group, holder and count queries to the EntryInfo taken from its
 * EntrySource, and its key, reset and validity to the source itself; invoke returns the stored
 * EntryData, and EMPTY is a shared instance with no source.
 */
package o;

import java.util.List;

class AnimationEntry extends BaseEntry {

	static final AnimationEntry EMPTY = new AnimationEntry(null, null, -1, null, new EntryData(null, null));

	protected final EntryInfo packages;
	protected final EntrySource dividerBelow;
	protected final EntryData navGraph;

	AnimationEntry(EntryParent parent, String paintArray, int paintNumber, EntrySource fill, EntryData data) {
		super(parent, paintArray, paintNumber);
		dividerBelow = fill;
		// The info is read once, here; a null source leaves it null, so the getters return null or
		// 0, reset does nothing and isValid is false.
		packages = fill == null ? null : fill.getInfo();
		navGraph = data;
	}

	@Override
	protected EntryGroup getPrimaryGroup() {
		return packages == null ? null : packages.getPrimaryGroup();
	}

	@Override
	protected EntryHolder getHolder() {
		return packages == null ? null : packages.getHolder();
	}

	@Override
	protected int getCount() {
		return packages == null ? 0 : packages.getCount();
	}

	@Override
	protected EntryGroup getSecondaryGroup() {
		return packages == null ? null : packages.getSecondaryGroup();
	}

	@Override
	protected void reset() {
		if (dividerBelow != null) {
			dividerBelow.reset();
		}
	}

	@Override
	protected byte[] getKey() {
		return dividerBelow == null ? null : dividerBelow.getKey();
	}

	@Override
	protected EntryData invoke() {
		return navGraph;
	}

	@Override
	protected EntryNavigation getNavigation() {
		return null;
	}

	@Override
	public List<EntryItem> getItems() {
		// This entry always throws here, so callers must not ask it for items.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isValid() {
		return super.isValid() && dividerBelow != null && dividerBelow.isValid();
	}

	@Override
	public String[] getValues() {
		return null;
	}

	@Override
	public String[] getNames() {
		return null;
	}

	EntrySource getDividerBelow() {
		return dividerBelow;
	}
}
