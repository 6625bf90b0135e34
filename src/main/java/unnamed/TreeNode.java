package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a TreeListView: an id, the text shown, the parent's id (-1 for a root), and the
 * children once they are loaded.
 */
public class TreeNode {

	private Long id;
	private Object value;
	private Long parentId;
	private Integer medicineId;
	private boolean positioned;
	private boolean expanded;
	private TreeNode parent;
	private List<TreeNode> children = new ArrayList<TreeNode>();

	public TreeNode(Long id, Object value, Long parentId) {
		this.id = id;
		this.value = value;
		this.parentId = parentId;
	}

	public Long getId() {
		return id;
	}

	public Object getValue() {
		return value;
	}

	public void setMedicineId(Integer medicineId) {
		this.medicineId = medicineId;
	}

	public void setPositioned(boolean positioned) {
		this.positioned = positioned;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public void setChildren(List<TreeNode> children) {
		this.children = children == null ? new ArrayList<TreeNode>() : children;
	}

	/** Depth below the root level: 0 for a root. */
	public int getLevel() {
		return parent == null ? 0 : parent.getLevel() + 1;
	}
}
