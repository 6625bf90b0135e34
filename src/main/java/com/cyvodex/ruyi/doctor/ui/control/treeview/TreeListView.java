package com.cyvodex.ruyi.doctor.ui.control.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TreeNode;

/**
 * A list that shows a tree: each root, and below an expanded node its children, indented by
 * level. A tap on a node with children opens or closes it; a tap on a node without children goes
 * to the leaf listener; a long press goes to the long-press listener.
 */
public class TreeListView extends ListView implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	public interface OnLeafClickListener {
		void onLeafClick(TreeNode node);
	}

	public interface OnNodeClickListener {
		void onNodeClick(TreeNode node);
	}

	public interface OnNodeLongClickListener {
		boolean onNodeLongClick(TreeNode node);
	}

	private final List<TreeNode> roots = new ArrayList<TreeNode>();
	private final List<TreeNode> visible = new ArrayList<TreeNode>();
	private final NodeAdapter adapter = new NodeAdapter();
	private OnLeafClickListener leafClickListener;
	private OnNodeLongClickListener longClickListener;

	public TreeListView(Context context) {
		super(context);
		init();
	}

	public TreeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TreeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setOnItemClickListener(this);
		setOnItemLongClickListener(this);
	}

	public void setNodeClickListener(OnLeafClickListener listener) {
		this.leafClickListener = listener;
	}

	public void setNodeLongClickListener(OnNodeLongClickListener listener) {
		this.longClickListener = listener;
	}

	/** Shows these roots (the list is copied); the adapter is set on the first call. */
	public void setNodes(List<TreeNode> nodes) {
		roots.clear();
		if (nodes != null) {
			roots.addAll(nodes);
		}
		if (getAdapter() == null) {
			setAdapter(adapter);
		}
		rebuild();
	}

	/** Redraws after the node's children changed; the node is opened to show them. */
	public void refreshNode(TreeNode node) {
		node.setExpanded(true);
		rebuild();
	}

	public void toggleNode(TreeNode node) {
		node.setExpanded(!node.isExpanded());
		rebuild();
	}

	private void rebuild() {
		visible.clear();
		for (TreeNode root : roots) {
			addVisible(root);
		}
		adapter.notifyDataSetChanged();
	}

	private void addVisible(TreeNode node) {
		visible.add(node);
		if (node.isExpanded()) {
			for (TreeNode child : node.getChildren()) {
				addVisible(child);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TreeNode node = (TreeNode) parent.getItemAtPosition(position);
		if (node == null) {
			return;
		}
		if (node.getChildren().size() > 0) {
			toggleNode(node);
		} else if (leafClickListener != null) {
			leafClickListener.onLeafClick(node);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		TreeNode node = (TreeNode) parent.getItemAtPosition(position);
		return node != null && longClickListener != null && longClickListener.onNodeLongClick(node);
	}

	class NodeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return visible.size();
		}

		@Override
		public Object getItem(int position) {
			return visible.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.control_treeview_list_item, parent, false);
			}
			TreeNode node = visible.get(position);
			TextView text = (TextView) convertView.findViewById(R.id.treeview_node_text);
			ImageView icon = (ImageView) convertView.findViewById(R.id.treeview_node_icon);
			text.setText(String.valueOf(node.getValue()));
			icon.setVisibility(node.getChildren().size() > 0 ? View.VISIBLE : View.INVISIBLE);
			icon.setSelected(node.isExpanded());
			int indent = (int) (20 * getResources().getDisplayMetrics().density) * node.getLevel();
			convertView.setPadding(indent, convertView.getPaddingTop(), convertView.getPaddingRight(),
					convertView.getPaddingBottom());
			return convertView;
		}
	}
}
