package unnamed;

import java.util.List;

public interface ChatMetadata {
	public abstract List getMembers();
	public abstract String getTitle();
}
