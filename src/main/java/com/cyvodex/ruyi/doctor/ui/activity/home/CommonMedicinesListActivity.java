/*
 * Shows a two-tab tree of medicines, fetching each level by its category pair and caching the
 * responses in SharedPreferences. onResume starts a root load with no category. loadMedicines
 * either decodes a cached JSON list or posts a request, handing the callback the preferences, the
 * cache key and the parent node; buildNodes then turns the list into TreeNodes. Root results are
 * split into the western and Chinese lists, which the tab clicks swap into the TreeListView, while
 * child results are attached under their parent node. The static accessors let the listener,
 * handler and callback classes reach the private fields and the two loading steps.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.control.treeview.TreeListView;
import com.cyvodex.ruyi.model.Medicine;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.MedicinesListCallback;
import unnamed.MedicinesListHandler;
import unnamed.MedicinesListItemClickListener;
import unnamed.MedicinesListLongClickListener;
import unnamed.MedicinesListSearchClickListener;
import unnamed.MedicinesTypeToken;
import unnamed.TreeNode;
import unnamed.DensityUtils;
import unnamed.ApiClient;
import unnamed.StringUtils;
import unnamed.GsonUtils;

public class CommonMedicinesListActivity extends ActivitySupport implements
		View.OnClickListener {
	private TreeListView medicinesList;
	private TextView chinaTab;
	private TextView westTab;
	private TextView chinaTipView;
	private TextView westTipView;
	private List<Medicine> medicines;
	/**
	 * Written by setCurrentNode and read back by getCurrentNode; no other method in this class
	 * reads or writes it.
	 */
	private TreeNode currentNode;
	/**
	 * Values of currentTab; it starts at TAB_CHINA, so the first root load shows chinaNodes.
	 */
	private final int TAB_WEST = 0, TAB_CHINA = 1;
	/**
	 * buildNodes clears both lists before refilling them on each root load, so entries from an
	 * earlier load do not remain.
	 */
	private List<TreeNode> chinaNodes = new ArrayList<TreeNode>();
	private List<TreeNode> westNodes = new ArrayList<TreeNode>();
	private int currentTab = TAB_CHINA;
	/**
	 * Created during field initialization with this activity, and helper classes obtain it through
	 * getHandler.
	 */
	private Handler handler = new MedicinesListHandler(this) ;

	// Accessors used by the helper classes
	public static TreeNode setCurrentNode(CommonMedicinesListActivity activity, TreeNode node) {
		activity.currentNode = node;
		return node;
	}

	public static List<Medicine> getMedicines(CommonMedicinesListActivity activity) {
		return activity.medicines;
	}

	public static List<Medicine> setMedicines(CommonMedicinesListActivity activity, List<Medicine> medicines) {
		activity.medicines = medicines;
		return medicines;
	}

	/**
	 * Lets helpers start a child-level load by passing the node whose children should be filled,
	 * plus its two category values.
	 */
	public static void loadMedicinesFor(CommonMedicinesListActivity activity, TreeNode parentNode, String categoryLevel1, String categoryLevel2) {
		activity.loadMedicines(parentNode, categoryLevel1, categoryLevel2);
	}

	/**
	 * Lets a network callback render a freshly decoded list the same way a cache hit is rendered.
	 */
	public static void renderMedicines(CommonMedicinesListActivity activity, List<Medicine> medicines, TreeNode parentNode) {
		activity.buildNodes(medicines, parentNode);
	}

	public static TreeNode getCurrentNode(CommonMedicinesListActivity activity) {
		return activity.currentNode;
	}

	public static Handler getHandler(CommonMedicinesListActivity activity) {
		return activity.handler;
	}

	public static TreeListView getMedicinesList(CommonMedicinesListActivity activity) {
		return activity.medicinesList;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_medicines_list);
		setTitle(getResources().getString(R.string.CommonMedicinesListActivity001));
		chinaTab = (TextView) findViewById(R.id.collection_china);// 中成药
		westTab = (TextView) findViewById(R.id.collection_west);// 西药
		chinaTipView = (TextView) findViewById(R.id.medicines_xian_tv1);// 中成药
		westTipView = (TextView) findViewById(R.id.medicines_xian_tv2);// 西药
		chinaTab.setOnClickListener(this);
		westTab.setOnClickListener(this);
		medicinesList = (TreeListView) findViewById(R.id.medicines_list);
		medicinesList.setNodeClickListener(new MedicinesListItemClickListener(this));
		medicinesList.setNodeLongClickListener(new MedicinesListLongClickListener(this));
		setupTouchView();
		setupRightButton();
		setupData();
	}

	private void setupTouchView() {
		setOnTouchView(findViewById(R.id.medicines_list));
	}

	private void setupRightButton() {
		rightTitleView.setWidth(DensityUtils.dpToPx(this, 20));
		rightTitleView.setHeight(DensityUtils.dpToPx(this, 20));
		setRightButton("", new MedicinesListSearchClickListener(this));// 搜索
		rightTitleView.setBackgroundResource(R.drawable.view_title_search_back_onlick);
	}

	private void setupData() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loads the root level only when nothing is shown yet, so returning to the activity keeps
		// the current tree; an empty adapter, such as after a root result with no entries,
		// triggers another load on each resume.
		if(medicinesList.getAdapter() == null || medicinesList.getAdapter().getCount() <= 0) {
			loadMedicines(null, null, null);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.collection_west:
			// Reselecting the current tab does nothing. Switching expands every node of the target
			// list before handing it to the tree, swaps which tip view is visible and moves the
			// highlight color to the chosen tab's text; INVISIBLE keeps the hidden tip's layout
			// space.
			if (currentTab != TAB_WEST) {
				currentTab = TAB_WEST;
				for(TreeNode node : westNodes) {
					node.setExpanded(true);
				}
				medicinesList.setNodes(westNodes);
				chinaTipView.setVisibility(View.INVISIBLE);
				westTipView.setVisibility(View.VISIBLE);
				westTab.setTextColor(getResources().getColor(
						R.color.common_text_color));
				chinaTab.setTextColor(getResources().getColor(R.color.black));
			}
			break;
		case R.id.collection_china:
			if (currentTab != TAB_CHINA) {
				currentTab = TAB_CHINA;
				for(TreeNode node : chinaNodes) {
					node.setExpanded(true);
				}
				medicinesList.setNodes(chinaNodes);
				chinaTipView.setVisibility(View.VISIBLE);
				westTipView.setVisibility(View.INVISIBLE);
				westTab.setTextColor(getResources().getColor(R.color.black));
				chinaTab.setTextColor(getResources().getColor(
						R.color.common_text_color));
			}
			break;
		default:
			break;
		}

	}

	private void loadMedicines(TreeNode parentNode, String categoryLevel1,String categoryLevel2) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("categoryLevel1", categoryLevel1);
		params.addBodyParameter("categoryLevel2", categoryLevel2);
		// Results are cached per category pair
		SharedPreferences preferences = getSharedPreferences(getClass().getSimpleName(), MODE_PRIVATE);
		String cacheKey = categoryLevel1+","+categoryLevel2;
		String content = preferences.getString(cacheKey, null) ;
		// A non-empty cached string is decoded and rendered synchronously and no request is sent;
		// otherwise the callback receives the preferences and key along with parentNode.
		if(!StringUtils.isEmpty(content)) {
			List<Medicine> medicines = GsonUtils.getInstance().fromJson(content, new MedicinesTypeToken(this).getType()) ;
			buildNodes(medicines, parentNode);
			return ;
		}
		ApiClient.postData(this, "doctorMedicine_readList.action", params, new MedicinesListCallback(this,preferences,cacheKey, parentNode));
	}

	private void buildNodes(List<Medicine> medicines,
			TreeNode parentNode) {
		// Root nodes get parent id -1; children take the id of the node they are loaded under.
		Long parentId = -1L;
		if(parentNode != null) {
			parentId = parentNode.getId();
		}
		List<TreeNode> childNodes = new ArrayList<TreeNode>(medicines.size());
		for (Medicine medicine : medicines) {
			// A medicine without an id yields a node whose id is null.
			Long nodeId = null;
			if(medicine.getId() != null) {
				nodeId = Long.valueOf(medicine.getId());
			}
			TreeNode node = new TreeNode(nodeId,
					medicine.getShowName(), parentId);
			node.setMedicineId(medicine.getId());
			// The node is marked positioned whenever the medicine carries any non-null position
			// value.
			if(medicine.getPosition() != null) {
				node.setPositioned(true);
			} else {
				node.setPositioned(false);
			}
			childNodes.add(node);
		}
		// Root results are split by id into the two tab lists. These lists are emptied first, then
		// filled.
		if(parentNode == null) {
			westNodes.clear();
			chinaNodes.clear();
			// Ids below 2000000 are western medicines, above are Chinese ones
			for(TreeNode node : childNodes) {
				if(node.getId() < 2000000L) {
					westNodes.add(node);
				}else if(node.getId() > 2000000L){
					chinaNodes.add(node);
				}
			}
			// Only the list for the current tab is pushed to the view; the other list is shown
			// when its tab is clicked.
			if(currentTab == TAB_CHINA) {
				medicinesList.setNodes(chinaNodes);
			} else {
				medicinesList.setNodes(westNodes);
			}
		} else {
			// Child results replace the parent's children, and each child gets a back-reference to
			// the parent. Only that parent is then refreshed in the tree.
			parentNode.setChildren(childNodes);
			for(TreeNode node : childNodes) {
				node.setParent(parentNode);
			}
			medicinesList.refreshNode(parentNode);
		}
	}

}
