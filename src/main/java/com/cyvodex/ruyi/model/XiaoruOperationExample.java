/*
 * Builds an in-memory description of filter conditions plus an ordering text; nothing here runs or
 * renders a query. A caller calls createCriteria to get a first condition group, which is
 * registered in oredCriteria on its own, then chains and... methods on that group; any further
 * group made by createCriteria must be passed to or before it appears in the list. Each chained
 * method joins a column name and an operator into a condition string and hands it to one of four
 * addCriterion overloads. Those overloads check the value and file the entry by shape: no value,
 * one value, a value list, or a pair of bounds. The only state shared between an example and its
 * copies is the oredCriteria list, which the copy constructor hands over by reference.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the condition groups and an optional ordering text; the two are independent, so setting
 * one never touches the other, and nothing in this class reads the groups back except the getter.
 */
public class XiaoruOperationExample {

	/**
	 * Raw list of Criteria groups, filled only by or and by the first createCriteria call on an
	 * empty list; the public constructor makes it an empty ArrayList, while the copy constructor
	 * takes whatever list object the source holds.
	 */
	protected List oredCriteria;
	/**
	 * Ordering text kept exactly as given with no checks; it is null until set, and clear leaves
	 * it as it was.
	 */
	protected String orderByClause;

	/**
	 * Starts with an empty group list and no ordering text, so the first createCriteria call on
	 * this object will register the group it makes.
	 */
	public XiaoruOperationExample() {
		this.oredCriteria = new ArrayList();
	}

	/**
	 * Copies the ordering text and takes the very same list object, not a copy of it: a group
	 * added or a clear made through either example shows in both. For instance, after copying an
	 * example that has one group and calling or on the copy, the source also reports two groups.
	 */
	protected XiaoruOperationExample(XiaoruOperationExample example) {
		this.orderByClause = example.orderByClause;
		this.oredCriteria = example.oredCriteria;
	}

	/**
	 * Replaces any earlier ordering text; passing null removes it, leaving the state a fresh
	 * example starts with.
	 */
	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	/**
	 * Returns the text as last set, or null if it was never set.
	 */
	public String getOrderByClause() {
		return orderByClause;
	}

	/**
	 * Returns the live list rather than a copy, so a caller that adds or removes entries through
	 * it changes this example, and anything sharing the list, directly.
	 */
	public List getOredCriteria() {
		return oredCriteria;
	}

	/**
	 * Appends the given group with no null or duplicate check; passing the same group twice lists
	 * it twice, and passing null stores a null entry next to the real groups.
	 */
	public void or(Criteria criteria) {
		oredCriteria.add(criteria);
	}

	/**
	 * Makes a new group through the overridable hook and returns it so condition methods can be
	 * chained onto it straight away.
	 */
	public Criteria createCriteria() {
		Criteria criteria = createCriteriaInternal();
		// Registers the group only when the list is empty: on a fresh example the first call
		// leaves one group in the list, while a second call returns a group that stays outside the
		// list, so its conditions appear nowhere in getOredCriteria until that group is passed to
		// or.
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}

	/**
	 * Single place where groups are built, so a subclass can override it to return a Criteria
	 * subclass and createCriteria will hand out that type.
	 */
	protected Criteria createCriteriaInternal() {
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * Drops every group but keeps the ordering text; since the list is then empty, the next
	 * createCriteria call registers its group again. Through the shared list this also empties any
	 * example made from this one by the copy constructor.
	 */
	public void clear() {
		oredCriteria.clear();
	}

	/**
	 * One group of conditions. Every and... method adds exactly one entry and returns this same
	 * object, so calls chain; entries are split over four lists by how many values they carry, so
	 * the order of calls is kept within each list but not across lists of different kinds.
	 */
	public static class Criteria {
		/**
		 * Plain condition strings with no value attached, such as the is null and is not null
		 * forms; each entry is the whole condition text.
		 */
		protected List criteriaWithoutValue;

		/**
		 * Maps with the keys condition and value, one map per single-value comparison or like
		 * test.
		 */
		protected List criteriaWithSingleValue;

		/**
		 * Maps with the keys condition and values, where values is the caller's own list given to
		 * an In or NotIn method.
		 */
		protected List criteriaWithListValue;

		/**
		 * Maps with the keys condition and values, where values is a new two-element list built
		 * for a Between or NotBetween method.
		 */
		protected List criteriaWithBetweenValue;

		/**
		 * Protected, so code outside this package and its subclasses gets groups only through the
		 * example's createCriteria; all four lists start empty, which makes isValid false until a
		 * condition is added.
		 */
		protected Criteria() {
			super();
			criteriaWithoutValue = new ArrayList();
			criteriaWithSingleValue = new ArrayList();
			criteriaWithListValue = new ArrayList();
			criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * True when at least one of the four lists holds an entry; a group returned by
		 * createCriteria with nothing chained onto it gives false, and one IsNull call is enough
		 * to make it true.
		 */
		public boolean isValid() {
			return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0
					|| criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
		}

		/**
		 * This and the three getters below return the live lists, so changes made through them
		 * alter this group and the result of isValid.
		 */
		public List getCriteriaWithoutValue() {
			return criteriaWithoutValue;
		}

		public List getCriteriaWithSingleValue() {
			return criteriaWithSingleValue;
		}

		public List getCriteriaWithListValue() {
			return criteriaWithListValue;
		}

		public List getCriteriaWithBetweenValue() {
			return criteriaWithBetweenValue;
		}

		/**
		 * Stores the condition text itself as the whole entry; every IsNull and IsNotNull method
		 * below comes through here.
		 */
		protected void addCriterion(String condition) {
			// A null condition is refused with a RuntimeException before anything is stored, so
			// this path never puts a null into the no-value list.
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			criteriaWithoutValue.add(condition);
		}

		/**
		 * The property argument names the column only in the error message; the stored map holds
		 * just the condition text and the value, keyed condition and value.
		 */
		protected void addCriterion(String condition, Object value, String property) {
			// Null is refused rather than stored, so an EqualTo call with null throws instead of
			// turning into an is null test; the column's IsNull method is the path that produces
			// that condition.
			if (value == null) {
				throw new RuntimeException("Value for " + property + " cannot be null");
			}
			// A fresh map per call keeps entries independent, so two calls with the same condition
			// give two separate entries: andIdEqualTo("a") then andIdEqualTo("b") leaves two maps
			// in the single-value list, and nothing merges or replaces the first.
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			criteriaWithSingleValue.add(map);
		}

		/**
		 * Used by every In and NotIn method; the list is stored as the caller's object, not
		 * copied, and its element types are never looked at.
		 */
		protected void addCriterion(String condition, List values, String property) {
			// Rejects null and empty lists alike, so a caller whose input may be empty has to
			// check before calling; null elements inside a non-empty list pass through unchecked.
			if (values == null || values.size() == 0) {
				throw new RuntimeException("Value list for " + property + " cannot be null or empty");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			// Because the reference is stored, adding to or removing from the caller's list after
			// this call changes the values this entry holds.
			map.put("values", values);
			criteriaWithListValue.add(map);
		}

		/**
		 * Used by every Between and NotBetween method; as in the other overloads, the property
		 * argument only feeds the error message.
		 */
		protected void addCriterion(String condition, Object value1, Object value2, String property) {
			// Either bound being null throws, so a range open on one side has to be written with a
			// GreaterThan or LessThan method on the same column.
			if (value1 == null || value2 == null) {
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}
			// Bounds are kept in the order given with no comparison between them:
			// andSendNumBetween(5, 1) stores the list [5, 1] under values, exactly as passed.
			List list = new ArrayList();
			list.add(value1);
			list.add(value2);
			// Uses the same values key as the list overload, but entries go into a separate list,
			// so the two shapes are told apart only by which list holds them.
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			criteriaWithBetweenValue.add(map);
		}

		/**
		 * Each column below gets the same family of methods: IsNull and IsNotNull through the
		 * no-value overload, comparisons and like through the single-value one, In and NotIn
		 * through the list one, Between and NotBetween through the pair one. The condition text is
		 * always the column name, a space and the operator.
		 */
		public Criteria andIdIsNull() {
			addCriterion("id is null");
			return this;
		}

		public Criteria andIdIsNotNull() {
			addCriterion("id is not null");
			return this;
		}

		/**
		 * Builds the map condition "id =" with the given value; after andIdEqualTo("x1") on an
		 * empty group, isValid turns true and the single-value list has one entry.
		 */
		public Criteria andIdEqualTo(String value) {
			addCriterion("id =", value, "id");
			return this;
		}

		/**
		 * Uses <> as the inequality operator in the condition text; the value rules match EqualTo.
		 */
		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		/**
		 * The value for this comparison is a String, since the id methods are String-typed; the
		 * text is stored as passed and nothing here judges how it orders.
		 */
		public Criteria andIdGreaterThan(String value) {
			addCriterion("id >", value, "id");
			return this;
		}

		public Criteria andIdGreaterThanOrEqualTo(String value) {
			addCriterion("id >=", value, "id");
			return this;
		}

		public Criteria andIdLessThan(String value) {
			addCriterion("id <", value, "id");
			return this;
		}

		public Criteria andIdLessThanOrEqualTo(String value) {
			addCriterion("id <=", value, "id");
			return this;
		}

		/**
		 * The value goes in unchanged, so any wildcard characters must already be part of it:
		 * andIdLike("ab%") stores ab% as the value with the condition "id like".
		 */
		public Criteria andIdLike(String value) {
			addCriterion("id like", value, "id");
			return this;
		}

		public Criteria andIdNotLike(String value) {
			addCriterion("id not like", value, "id");
			return this;
		}

		/**
		 * The list is raw, so nothing checks that its elements are Strings; a list of two ids
		 * gives one entry whose values is that same list object.
		 */
		public Criteria andIdIn(List values) {
			addCriterion("id in", values, "id");
			return this;
		}

		public Criteria andIdNotIn(List values) {
			addCriterion("id not in", values, "id");
			return this;
		}

		/**
		 * Stores "id between" with a new list [value1, value2]; both must be non-null or the pair
		 * overload throws.
		 */
		public Criteria andIdBetween(String value1, String value2) {
			addCriterion("id between", value1, value2, "id");
			return this;
		}

		/**
		 * Same shape as Between and the same null rule, differing only in the condition text.
		 */
		public Criteria andIdNotBetween(String value1, String value2) {
			addCriterion("id not between", value1, value2, "id");
			return this;
		}

		/**
		 * The parentId methods use the name exactly as written, in mixed case, both in the
		 * condition text and in error messages.
		 */
		public Criteria andParentIdIsNull() {
			addCriterion("parentId is null");
			return this;
		}

		public Criteria andParentIdIsNotNull() {
			addCriterion("parentId is not null");
			return this;
		}

		/**
		 * andParentIdEqualTo(null) throws a RuntimeException with the message Value for parentId
		 * cannot be null, and the group is left unchanged.
		 */
		public Criteria andParentIdEqualTo(String value) {
			addCriterion("parentId =", value, "parentId");
			return this;
		}

		public Criteria andParentIdNotEqualTo(String value) {
			addCriterion("parentId <>", value, "parentId");
			return this;
		}

		public Criteria andParentIdGreaterThan(String value) {
			addCriterion("parentId >", value, "parentId");
			return this;
		}

		public Criteria andParentIdGreaterThanOrEqualTo(String value) {
			addCriterion("parentId >=", value, "parentId");
			return this;
		}

		public Criteria andParentIdLessThan(String value) {
			addCriterion("parentId <", value, "parentId");
			return this;
		}

		public Criteria andParentIdLessThanOrEqualTo(String value) {
			addCriterion("parentId <=", value, "parentId");
			return this;
		}

		public Criteria andParentIdLike(String value) {
			addCriterion("parentId like", value, "parentId");
			return this;
		}

		public Criteria andParentIdNotLike(String value) {
			addCriterion("parentId not like", value, "parentId");
			return this;
		}

		/**
		 * An empty list here throws with the message Value list for parentId cannot be null or
		 * empty, before any entry is added.
		 */
		public Criteria andParentIdIn(List values) {
			addCriterion("parentId in", values, "parentId");
			return this;
		}

		public Criteria andParentIdNotIn(List values) {
			addCriterion("parentId not in", values, "parentId");
			return this;
		}

		public Criteria andParentIdBetween(String value1, String value2) {
			addCriterion("parentId between", value1, value2, "parentId");
			return this;
		}

		public Criteria andParentIdNotBetween(String value1, String value2) {
			addCriterion("parentId not between", value1, value2, "parentId");
			return this;
		}

		/**
		 * The type column follows the same pattern as id, with every value method taking Strings.
		 */
		public Criteria andTypeIsNull() {
			addCriterion("type is null");
			return this;
		}

		public Criteria andTypeIsNotNull() {
			addCriterion("type is not null");
			return this;
		}

		public Criteria andTypeEqualTo(String value) {
			addCriterion("type =", value, "type");
			return this;
		}

		public Criteria andTypeNotEqualTo(String value) {
			addCriterion("type <>", value, "type");
			return this;
		}

		public Criteria andTypeGreaterThan(String value) {
			addCriterion("type >", value, "type");
			return this;
		}

		public Criteria andTypeGreaterThanOrEqualTo(String value) {
			addCriterion("type >=", value, "type");
			return this;
		}

		public Criteria andTypeLessThan(String value) {
			addCriterion("type <", value, "type");
			return this;
		}

		public Criteria andTypeLessThanOrEqualTo(String value) {
			addCriterion("type <=", value, "type");
			return this;
		}

		public Criteria andTypeLike(String value) {
			addCriterion("type like", value, "type");
			return this;
		}

		public Criteria andTypeNotLike(String value) {
			addCriterion("type not like", value, "type");
			return this;
		}

		/**
		 * The In list for type is stored by reference, like every other In list.
		 */
		public Criteria andTypeIn(List values) {
			addCriterion("type in", values, "type");
			return this;
		}

		public Criteria andTypeNotIn(List values) {
			addCriterion("type not in", values, "type");
			return this;
		}

		public Criteria andTypeBetween(String value1, String value2) {
			addCriterion("type between", value1, value2, "type");
			return this;
		}

		public Criteria andTypeNotBetween(String value1, String value2) {
			addCriterion("type not between", value1, value2, "type");
			return this;
		}

		/**
		 * The title methods mirror the id set; chaining andTitleLike and then andTitleIsNotNull
		 * puts entries into two different lists of the same group.
		 */
		public Criteria andTitleIsNull() {
			addCriterion("title is null");
			return this;
		}

		public Criteria andTitleIsNotNull() {
			addCriterion("title is not null");
			return this;
		}

		public Criteria andTitleEqualTo(String value) {
			addCriterion("title =", value, "title");
			return this;
		}

		public Criteria andTitleNotEqualTo(String value) {
			addCriterion("title <>", value, "title");
			return this;
		}

		public Criteria andTitleGreaterThan(String value) {
			addCriterion("title >", value, "title");
			return this;
		}

		public Criteria andTitleGreaterThanOrEqualTo(String value) {
			addCriterion("title >=", value, "title");
			return this;
		}

		public Criteria andTitleLessThan(String value) {
			addCriterion("title <", value, "title");
			return this;
		}

		public Criteria andTitleLessThanOrEqualTo(String value) {
			addCriterion("title <=", value, "title");
			return this;
		}

		public Criteria andTitleLike(String value) {
			addCriterion("title like", value, "title");
			return this;
		}

		public Criteria andTitleNotLike(String value) {
			addCriterion("title not like", value, "title");
			return this;
		}

		/**
		 * One call with a list of three titles yields a single list-value entry, not three
		 * single-value entries.
		 */
		public Criteria andTitleIn(List values) {
			addCriterion("title in", values, "title");
			return this;
		}

		public Criteria andTitleNotIn(List values) {
			addCriterion("title not in", values, "title");
			return this;
		}

		public Criteria andTitleBetween(String value1, String value2) {
			addCriterion("title between", value1, value2, "title");
			return this;
		}

		public Criteria andTitleNotBetween(String value1, String value2) {
			addCriterion("title not between", value1, value2, "title");
			return this;
		}

		/**
		 * The digest methods follow the same pattern; like the others, nothing stops the same
		 * condition being added twice.
		 */
		public Criteria andDigestIsNull() {
			addCriterion("digest is null");
			return this;
		}

		public Criteria andDigestIsNotNull() {
			addCriterion("digest is not null");
			return this;
		}

		public Criteria andDigestEqualTo(String value) {
			addCriterion("digest =", value, "digest");
			return this;
		}

		public Criteria andDigestNotEqualTo(String value) {
			addCriterion("digest <>", value, "digest");
			return this;
		}

		public Criteria andDigestGreaterThan(String value) {
			addCriterion("digest >", value, "digest");
			return this;
		}

		public Criteria andDigestGreaterThanOrEqualTo(String value) {
			addCriterion("digest >=", value, "digest");
			return this;
		}

		public Criteria andDigestLessThan(String value) {
			addCriterion("digest <", value, "digest");
			return this;
		}

		public Criteria andDigestLessThanOrEqualTo(String value) {
			addCriterion("digest <=", value, "digest");
			return this;
		}

		/**
		 * The like value for digest is stored verbatim; a value without wildcards still goes
		 * through the like form, not the equality one.
		 */
		public Criteria andDigestLike(String value) {
			addCriterion("digest like", value, "digest");
			return this;
		}

		public Criteria andDigestNotLike(String value) {
			addCriterion("digest not like", value, "digest");
			return this;
		}

		public Criteria andDigestIn(List values) {
			addCriterion("digest in", values, "digest");
			return this;
		}

		public Criteria andDigestNotIn(List values) {
			addCriterion("digest not in", values, "digest");
			return this;
		}

		public Criteria andDigestBetween(String value1, String value2) {
			addCriterion("digest between", value1, value2, "digest");
			return this;
		}

		public Criteria andDigestNotBetween(String value1, String value2) {
			addCriterion("digest not between", value1, value2, "digest");
			return this;
		}

		/**
		 * The author methods share the no-value list with every other column's IsNull forms, so
		 * those entries are told apart only by their text.
		 */
		public Criteria andAuthorIsNull() {
			addCriterion("author is null");
			return this;
		}

		public Criteria andAuthorIsNotNull() {
			addCriterion("author is not null");
			return this;
		}

		public Criteria andAuthorEqualTo(String value) {
			addCriterion("author =", value, "author");
			return this;
		}

		public Criteria andAuthorNotEqualTo(String value) {
			addCriterion("author <>", value, "author");
			return this;
		}

		public Criteria andAuthorGreaterThan(String value) {
			addCriterion("author >", value, "author");
			return this;
		}

		public Criteria andAuthorGreaterThanOrEqualTo(String value) {
			addCriterion("author >=", value, "author");
			return this;
		}

		public Criteria andAuthorLessThan(String value) {
			addCriterion("author <", value, "author");
			return this;
		}

		public Criteria andAuthorLessThanOrEqualTo(String value) {
			addCriterion("author <=", value, "author");
			return this;
		}

		public Criteria andAuthorLike(String value) {
			addCriterion("author like", value, "author");
			return this;
		}

		public Criteria andAuthorNotLike(String value) {
			addCriterion("author not like", value, "author");
			return this;
		}

		public Criteria andAuthorIn(List values) {
			addCriterion("author in", values, "author");
			return this;
		}

		public Criteria andAuthorNotIn(List values) {
			addCriterion("author not in", values, "author");
			return this;
		}

		/**
		 * Between on author takes two Strings and does not check their order.
		 */
		public Criteria andAuthorBetween(String value1, String value2) {
			addCriterion("author between", value1, value2, "author");
			return this;
		}

		public Criteria andAuthorNotBetween(String value1, String value2) {
			addCriterion("author not between", value1, value2, "author");
			return this;
		}

		/**
		 * The image methods follow the same pattern as id, with String values throughout.
		 */
		public Criteria andImageIsNull() {
			addCriterion("image is null");
			return this;
		}

		public Criteria andImageIsNotNull() {
			addCriterion("image is not null");
			return this;
		}

		public Criteria andImageEqualTo(String value) {
			addCriterion("image =", value, "image");
			return this;
		}

		public Criteria andImageNotEqualTo(String value) {
			addCriterion("image <>", value, "image");
			return this;
		}

		public Criteria andImageGreaterThan(String value) {
			addCriterion("image >", value, "image");
			return this;
		}

		public Criteria andImageGreaterThanOrEqualTo(String value) {
			addCriterion("image >=", value, "image");
			return this;
		}

		public Criteria andImageLessThan(String value) {
			addCriterion("image <", value, "image");
			return this;
		}

		public Criteria andImageLessThanOrEqualTo(String value) {
			addCriterion("image <=", value, "image");
			return this;
		}

		public Criteria andImageLike(String value) {
			addCriterion("image like", value, "image");
			return this;
		}

		public Criteria andImageNotLike(String value) {
			addCriterion("image not like", value, "image");
			return this;
		}

		public Criteria andImageIn(List values) {
			addCriterion("image in", values, "image");
			return this;
		}

		public Criteria andImageNotIn(List values) {
			addCriterion("image not in", values, "image");
			return this;
		}

		/**
		 * Both image bounds must be non-null, as the pair overload requires.
		 */
		public Criteria andImageBetween(String value1, String value2) {
			addCriterion("image between", value1, value2, "image");
			return this;
		}

		public Criteria andImageNotBetween(String value1, String value2) {
			addCriterion("image not between", value1, value2, "image");
			return this;
		}

		/**
		 * The url methods store equality and like values in the same single-value list, told apart
		 * only by the operator in the condition text.
		 */
		public Criteria andUrlIsNull() {
			addCriterion("url is null");
			return this;
		}

		public Criteria andUrlIsNotNull() {
			addCriterion("url is not null");
			return this;
		}

		public Criteria andUrlEqualTo(String value) {
			addCriterion("url =", value, "url");
			return this;
		}

		public Criteria andUrlNotEqualTo(String value) {
			addCriterion("url <>", value, "url");
			return this;
		}

		public Criteria andUrlGreaterThan(String value) {
			addCriterion("url >", value, "url");
			return this;
		}

		public Criteria andUrlGreaterThanOrEqualTo(String value) {
			addCriterion("url >=", value, "url");
			return this;
		}

		public Criteria andUrlLessThan(String value) {
			addCriterion("url <", value, "url");
			return this;
		}

		public Criteria andUrlLessThanOrEqualTo(String value) {
			addCriterion("url <=", value, "url");
			return this;
		}

		/**
		 * For andUrlLike("%x") the stored map has condition "url like" and value %x.
		 */
		public Criteria andUrlLike(String value) {
			addCriterion("url like", value, "url");
			return this;
		}

		public Criteria andUrlNotLike(String value) {
			addCriterion("url not like", value, "url");
			return this;
		}

		public Criteria andUrlIn(List values) {
			addCriterion("url in", values, "url");
			return this;
		}

		public Criteria andUrlNotIn(List values) {
			addCriterion("url not in", values, "url");
			return this;
		}

		public Criteria andUrlBetween(String value1, String value2) {
			addCriterion("url between", value1, value2, "url");
			return this;
		}

		public Criteria andUrlNotBetween(String value1, String value2) {
			addCriterion("url not between", value1, value2, "url");
			return this;
		}

		/**
		 * create_user keeps its underscore in both the condition text and the property name used
		 * in messages.
		 */
		public Criteria andCreate_userIsNull() {
			addCriterion("create_user is null");
			return this;
		}

		public Criteria andCreate_userIsNotNull() {
			addCriterion("create_user is not null");
			return this;
		}

		public Criteria andCreate_userEqualTo(String value) {
			addCriterion("create_user =", value, "create_user");
			return this;
		}

		public Criteria andCreate_userNotEqualTo(String value) {
			addCriterion("create_user <>", value, "create_user");
			return this;
		}

		public Criteria andCreate_userGreaterThan(String value) {
			addCriterion("create_user >", value, "create_user");
			return this;
		}

		public Criteria andCreate_userGreaterThanOrEqualTo(String value) {
			addCriterion("create_user >=", value, "create_user");
			return this;
		}

		public Criteria andCreate_userLessThan(String value) {
			addCriterion("create_user <", value, "create_user");
			return this;
		}

		public Criteria andCreate_userLessThanOrEqualTo(String value) {
			addCriterion("create_user <=", value, "create_user");
			return this;
		}

		public Criteria andCreate_userLike(String value) {
			addCriterion("create_user like", value, "create_user");
			return this;
		}

		public Criteria andCreate_userNotLike(String value) {
			addCriterion("create_user not like", value, "create_user");
			return this;
		}

		/**
		 * An empty list for create_user throws Value list for create_user cannot be null or empty.
		 */
		public Criteria andCreate_userIn(List values) {
			addCriterion("create_user in", values, "create_user");
			return this;
		}

		public Criteria andCreate_userNotIn(List values) {
			addCriterion("create_user not in", values, "create_user");
			return this;
		}

		public Criteria andCreate_userBetween(String value1, String value2) {
			addCriterion("create_user between", value1, value2, "create_user");
			return this;
		}

		public Criteria andCreate_userNotBetween(String value1, String value2) {
			addCriterion("create_user not between", value1, value2, "create_user");
			return this;
		}

		/**
		 * create_date is the first Date-typed column; its IsNull and IsNotNull forms still take no
		 * value.
		 */
		public Criteria andCreate_dateIsNull() {
			addCriterion("create_date is null");
			return this;
		}

		public Criteria andCreate_dateIsNotNull() {
			addCriterion("create_date is not null");
			return this;
		}

		/**
		 * Stores the Date object itself; the map holds that same object, so a later setTime call
		 * on it changes the value this entry carries.
		 */
		public Criteria andCreate_dateEqualTo(Date value) {
			addCriterion("create_date =", value, "create_date");
			return this;
		}

		public Criteria andCreate_dateNotEqualTo(Date value) {
			addCriterion("create_date <>", value, "create_date");
			return this;
		}

		public Criteria andCreate_dateGreaterThan(Date value) {
			addCriterion("create_date >", value, "create_date");
			return this;
		}

		public Criteria andCreate_dateGreaterThanOrEqualTo(Date value) {
			addCriterion("create_date >=", value, "create_date");
			return this;
		}

		public Criteria andCreate_dateLessThan(Date value) {
			addCriterion("create_date <", value, "create_date");
			return this;
		}

		public Criteria andCreate_dateLessThanOrEqualTo(Date value) {
			addCriterion("create_date <=", value, "create_date");
			return this;
		}

		/**
		 * Date columns have no Like methods; In takes a raw list, and nothing checks that its
		 * elements are Dates.
		 */
		public Criteria andCreate_dateIn(List values) {
			addCriterion("create_date in", values, "create_date");
			return this;
		}

		public Criteria andCreate_dateNotIn(List values) {
			addCriterion("create_date not in", values, "create_date");
			return this;
		}

		/**
		 * Both Dates must be non-null; a range from one Date to another stores [from, to] in the
		 * order passed.
		 */
		public Criteria andCreate_dateBetween(Date value1, Date value2) {
			addCriterion("create_date between", value1, value2, "create_date");
			return this;
		}

		public Criteria andCreate_dateNotBetween(Date value1, Date value2) {
			addCriterion("create_date not between", value1, value2, "create_date");
			return this;
		}

		/**
		 * update_user has the same String-typed method set as create_user.
		 */
		public Criteria andUpdate_userIsNull() {
			addCriterion("update_user is null");
			return this;
		}

		public Criteria andUpdate_userIsNotNull() {
			addCriterion("update_user is not null");
			return this;
		}

		public Criteria andUpdate_userEqualTo(String value) {
			addCriterion("update_user =", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userNotEqualTo(String value) {
			addCriterion("update_user <>", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userGreaterThan(String value) {
			addCriterion("update_user >", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userGreaterThanOrEqualTo(String value) {
			addCriterion("update_user >=", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userLessThan(String value) {
			addCriterion("update_user <", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userLessThanOrEqualTo(String value) {
			addCriterion("update_user <=", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userLike(String value) {
			addCriterion("update_user like", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userNotLike(String value) {
			addCriterion("update_user not like", value, "update_user");
			return this;
		}

		public Criteria andUpdate_userIn(List values) {
			addCriterion("update_user in", values, "update_user");
			return this;
		}

		public Criteria andUpdate_userNotIn(List values) {
			addCriterion("update_user not in", values, "update_user");
			return this;
		}

		public Criteria andUpdate_userBetween(String value1, String value2) {
			addCriterion("update_user between", value1, value2, "update_user");
			return this;
		}

		public Criteria andUpdate_userNotBetween(String value1, String value2) {
			addCriterion("update_user not between", value1, value2, "update_user");
			return this;
		}

		/**
		 * update_date is Date-typed like create_date and likewise has no Like methods.
		 */
		public Criteria andUpdate_dateIsNull() {
			addCriterion("update_date is null");
			return this;
		}

		public Criteria andUpdate_dateIsNotNull() {
			addCriterion("update_date is not null");
			return this;
		}

		/**
		 * Holds the caller's Date reference, not a copy, as with create_date.
		 */
		public Criteria andUpdate_dateEqualTo(Date value) {
			addCriterion("update_date =", value, "update_date");
			return this;
		}

		public Criteria andUpdate_dateNotEqualTo(Date value) {
			addCriterion("update_date <>", value, "update_date");
			return this;
		}

		public Criteria andUpdate_dateGreaterThan(Date value) {
			addCriterion("update_date >", value, "update_date");
			return this;
		}

		public Criteria andUpdate_dateGreaterThanOrEqualTo(Date value) {
			addCriterion("update_date >=", value, "update_date");
			return this;
		}

		public Criteria andUpdate_dateLessThan(Date value) {
			addCriterion("update_date <", value, "update_date");
			return this;
		}

		public Criteria andUpdate_dateLessThanOrEqualTo(Date value) {
			addCriterion("update_date <=", value, "update_date");
			return this;
		}

		public Criteria andUpdate_dateIn(List values) {
			addCriterion("update_date in", values, "update_date");
			return this;
		}

		public Criteria andUpdate_dateNotIn(List values) {
			addCriterion("update_date not in", values, "update_date");
			return this;
		}

		/**
		 * Stores "update_date between" with a new two-element list of the given Dates.
		 */
		public Criteria andUpdate_dateBetween(Date value1, Date value2) {
			addCriterion("update_date between", value1, value2, "update_date");
			return this;
		}

		public Criteria andUpdate_dateNotBetween(Date value1, Date value2) {
			addCriterion("update_date not between", value1, value2, "update_date");
			return this;
		}

		/**
		 * sort takes String values, so its comparison and range methods are given Strings rather
		 * than numbers.
		 */
		public Criteria andSortIsNull() {
			addCriterion("sort is null");
			return this;
		}

		public Criteria andSortIsNotNull() {
			addCriterion("sort is not null");
			return this;
		}

		public Criteria andSortEqualTo(String value) {
			addCriterion("sort =", value, "sort");
			return this;
		}

		public Criteria andSortNotEqualTo(String value) {
			addCriterion("sort <>", value, "sort");
			return this;
		}

		/**
		 * andSortGreaterThan("10") stores the text 10 as a String under value, with condition
		 * "sort >".
		 */
		public Criteria andSortGreaterThan(String value) {
			addCriterion("sort >", value, "sort");
			return this;
		}

		public Criteria andSortGreaterThanOrEqualTo(String value) {
			addCriterion("sort >=", value, "sort");
			return this;
		}

		public Criteria andSortLessThan(String value) {
			addCriterion("sort <", value, "sort");
			return this;
		}

		public Criteria andSortLessThanOrEqualTo(String value) {
			addCriterion("sort <=", value, "sort");
			return this;
		}

		public Criteria andSortLike(String value) {
			addCriterion("sort like", value, "sort");
			return this;
		}

		public Criteria andSortNotLike(String value) {
			addCriterion("sort not like", value, "sort");
			return this;
		}

		public Criteria andSortIn(List values) {
			addCriterion("sort in", values, "sort");
			return this;
		}

		public Criteria andSortNotIn(List values) {
			addCriterion("sort not in", values, "sort");
			return this;
		}

		public Criteria andSortBetween(String value1, String value2) {
			addCriterion("sort between", value1, value2, "sort");
			return this;
		}

		public Criteria andSortNotBetween(String value1, String value2) {
			addCriterion("sort not between", value1, value2, "sort");
			return this;
		}

		/**
		 * andStatusIn with a one-element list still goes into the list-value entries, not the
		 * single-value ones.
		 */
		public Criteria andStatusIsNull() {
			addCriterion("status is null");
			return this;
		}

		public Criteria andStatusIsNotNull() {
			addCriterion("status is not null");
			return this;
		}

		/**
		 * A status value is refused only when null; an empty String passes the check and is
		 * stored.
		 */
		public Criteria andStatusEqualTo(String value) {
			addCriterion("status =", value, "status");
			return this;
		}

		public Criteria andStatusNotEqualTo(String value) {
			addCriterion("status <>", value, "status");
			return this;
		}

		public Criteria andStatusGreaterThan(String value) {
			addCriterion("status >", value, "status");
			return this;
		}

		public Criteria andStatusGreaterThanOrEqualTo(String value) {
			addCriterion("status >=", value, "status");
			return this;
		}

		public Criteria andStatusLessThan(String value) {
			addCriterion("status <", value, "status");
			return this;
		}

		public Criteria andStatusLessThanOrEqualTo(String value) {
			addCriterion("status <=", value, "status");
			return this;
		}

		public Criteria andStatusLike(String value) {
			addCriterion("status like", value, "status");
			return this;
		}

		public Criteria andStatusNotLike(String value) {
			addCriterion("status not like", value, "status");
			return this;
		}

		public Criteria andStatusIn(List values) {
			addCriterion("status in", values, "status");
			return this;
		}

		public Criteria andStatusNotIn(List values) {
			addCriterion("status not in", values, "status");
			return this;
		}

		public Criteria andStatusBetween(String value1, String value2) {
			addCriterion("status between", value1, value2, "status");
			return this;
		}

		public Criteria andStatusNotBetween(String value1, String value2) {
			addCriterion("status not between", value1, value2, "status");
			return this;
		}

		/**
		 * pub_user is String-typed with the full set including like.
		 */
		public Criteria andPub_userIsNull() {
			addCriterion("pub_user is null");
			return this;
		}

		public Criteria andPub_userIsNotNull() {
			addCriterion("pub_user is not null");
			return this;
		}

		public Criteria andPub_userEqualTo(String value) {
			addCriterion("pub_user =", value, "pub_user");
			return this;
		}

		public Criteria andPub_userNotEqualTo(String value) {
			addCriterion("pub_user <>", value, "pub_user");
			return this;
		}

		public Criteria andPub_userGreaterThan(String value) {
			addCriterion("pub_user >", value, "pub_user");
			return this;
		}

		public Criteria andPub_userGreaterThanOrEqualTo(String value) {
			addCriterion("pub_user >=", value, "pub_user");
			return this;
		}

		public Criteria andPub_userLessThan(String value) {
			addCriterion("pub_user <", value, "pub_user");
			return this;
		}

		public Criteria andPub_userLessThanOrEqualTo(String value) {
			addCriterion("pub_user <=", value, "pub_user");
			return this;
		}

		public Criteria andPub_userLike(String value) {
			addCriterion("pub_user like", value, "pub_user");
			return this;
		}

		public Criteria andPub_userNotLike(String value) {
			addCriterion("pub_user not like", value, "pub_user");
			return this;
		}

		public Criteria andPub_userIn(List values) {
			addCriterion("pub_user in", values, "pub_user");
			return this;
		}

		public Criteria andPub_userNotIn(List values) {
			addCriterion("pub_user not in", values, "pub_user");
			return this;
		}

		public Criteria andPub_userBetween(String value1, String value2) {
			addCriterion("pub_user between", value1, value2, "pub_user");
			return this;
		}

		public Criteria andPub_userNotBetween(String value1, String value2) {
			addCriterion("pub_user not between", value1, value2, "pub_user");
			return this;
		}

		/**
		 * pub_date takes Date values and, like the other Date columns, has no Like methods.
		 */
		public Criteria andPub_dateIsNull() {
			addCriterion("pub_date is null");
			return this;
		}

		public Criteria andPub_dateIsNotNull() {
			addCriterion("pub_date is not null");
			return this;
		}

		public Criteria andPub_dateEqualTo(Date value) {
			addCriterion("pub_date =", value, "pub_date");
			return this;
		}

		public Criteria andPub_dateNotEqualTo(Date value) {
			addCriterion("pub_date <>", value, "pub_date");
			return this;
		}

		public Criteria andPub_dateGreaterThan(Date value) {
			addCriterion("pub_date >", value, "pub_date");
			return this;
		}

		public Criteria andPub_dateGreaterThanOrEqualTo(Date value) {
			addCriterion("pub_date >=", value, "pub_date");
			return this;
		}

		public Criteria andPub_dateLessThan(Date value) {
			addCriterion("pub_date <", value, "pub_date");
			return this;
		}

		public Criteria andPub_dateLessThanOrEqualTo(Date value) {
			addCriterion("pub_date <=", value, "pub_date");
			return this;
		}

		public Criteria andPub_dateIn(List values) {
			addCriterion("pub_date in", values, "pub_date");
			return this;
		}

		public Criteria andPub_dateNotIn(List values) {
			addCriterion("pub_date not in", values, "pub_date");
			return this;
		}

		/**
		 * Both pub_date bounds must be non-null; neither is copied.
		 */
		public Criteria andPub_dateBetween(Date value1, Date value2) {
			addCriterion("pub_date between", value1, value2, "pub_date");
			return this;
		}

		public Criteria andPub_dateNotBetween(Date value1, Date value2) {
			addCriterion("pub_date not between", value1, value2, "pub_date");
			return this;
		}

		/**
		 * pub_status is String-typed with the full like set, handled the same way as status.
		 */
		public Criteria andPub_statusIsNull() {
			addCriterion("pub_status is null");
			return this;
		}

		public Criteria andPub_statusIsNotNull() {
			addCriterion("pub_status is not null");
			return this;
		}

		public Criteria andPub_statusEqualTo(String value) {
			addCriterion("pub_status =", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusNotEqualTo(String value) {
			addCriterion("pub_status <>", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusGreaterThan(String value) {
			addCriterion("pub_status >", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusGreaterThanOrEqualTo(String value) {
			addCriterion("pub_status >=", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusLessThan(String value) {
			addCriterion("pub_status <", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusLessThanOrEqualTo(String value) {
			addCriterion("pub_status <=", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusLike(String value) {
			addCriterion("pub_status like", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusNotLike(String value) {
			addCriterion("pub_status not like", value, "pub_status");
			return this;
		}

		public Criteria andPub_statusIn(List values) {
			addCriterion("pub_status in", values, "pub_status");
			return this;
		}

		public Criteria andPub_statusNotIn(List values) {
			addCriterion("pub_status not in", values, "pub_status");
			return this;
		}

		public Criteria andPub_statusBetween(String value1, String value2) {
			addCriterion("pub_status between", value1, value2, "pub_status");
			return this;
		}

		public Criteria andPub_statusNotBetween(String value1, String value2) {
			addCriterion("pub_status not between", value1, value2, "pub_status");
			return this;
		}

		/**
		 * partnerUserId is written in mixed case, with the same handling as parentId.
		 */
		public Criteria andPartnerUserIdIsNull() {
			addCriterion("partnerUserId is null");
			return this;
		}

		public Criteria andPartnerUserIdIsNotNull() {
			addCriterion("partnerUserId is not null");
			return this;
		}

		public Criteria andPartnerUserIdEqualTo(String value) {
			addCriterion("partnerUserId =", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdNotEqualTo(String value) {
			addCriterion("partnerUserId <>", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdGreaterThan(String value) {
			addCriterion("partnerUserId >", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdGreaterThanOrEqualTo(String value) {
			addCriterion("partnerUserId >=", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdLessThan(String value) {
			addCriterion("partnerUserId <", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdLessThanOrEqualTo(String value) {
			addCriterion("partnerUserId <=", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdLike(String value) {
			addCriterion("partnerUserId like", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdNotLike(String value) {
			addCriterion("partnerUserId not like", value, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdIn(List values) {
			addCriterion("partnerUserId in", values, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdNotIn(List values) {
			addCriterion("partnerUserId not in", values, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdBetween(String value1, String value2) {
			addCriterion("partnerUserId between", value1, value2, "partnerUserId");
			return this;
		}

		public Criteria andPartnerUserIdNotBetween(String value1, String value2) {
			addCriterion("partnerUserId not between", value1, value2, "partnerUserId");
			return this;
		}

		/**
		 * sendNum is the first Integer-typed column; its methods take Integer objects, and a null
		 * Integer is caught by the single-value overload's null check.
		 */
		public Criteria andSendNumIsNull() {
			addCriterion("sendNum is null");
			return this;
		}

		public Criteria andSendNumIsNotNull() {
			addCriterion("sendNum is not null");
			return this;
		}

		/**
		 * andSendNumEqualTo(3) autoboxes 3 and stores the map with condition "sendNum =" and value
		 * 3.
		 */
		public Criteria andSendNumEqualTo(Integer value) {
			addCriterion("sendNum =", value, "sendNum");
			return this;
		}

		public Criteria andSendNumNotEqualTo(Integer value) {
			addCriterion("sendNum <>", value, "sendNum");
			return this;
		}

		public Criteria andSendNumGreaterThan(Integer value) {
			addCriterion("sendNum >", value, "sendNum");
			return this;
		}

		public Criteria andSendNumGreaterThanOrEqualTo(Integer value) {
			addCriterion("sendNum >=", value, "sendNum");
			return this;
		}

		public Criteria andSendNumLessThan(Integer value) {
			addCriterion("sendNum <", value, "sendNum");
			return this;
		}

		public Criteria andSendNumLessThanOrEqualTo(Integer value) {
			addCriterion("sendNum <=", value, "sendNum");
			return this;
		}

		/**
		 * Integer columns have no Like methods; In accepts a raw list whose elements are not
		 * checked.
		 */
		public Criteria andSendNumIn(List values) {
			addCriterion("sendNum in", values, "sendNum");
			return this;
		}

		public Criteria andSendNumNotIn(List values) {
			addCriterion("sendNum not in", values, "sendNum");
			return this;
		}

		/**
		 * Both Integer bounds must be non-null; andSendNumBetween(1, 10) stores values [1, 10].
		 */
		public Criteria andSendNumBetween(Integer value1, Integer value2) {
			addCriterion("sendNum between", value1, value2, "sendNum");
			return this;
		}

		public Criteria andSendNumNotBetween(Integer value1, Integer value2) {
			addCriterion("sendNum not between", value1, value2, "sendNum");
			return this;
		}

		/**
		 * getNum has the same Integer-typed method set as sendNum.
		 */
		public Criteria andGetNumIsNull() {
			addCriterion("getNum is null");
			return this;
		}

		public Criteria andGetNumIsNotNull() {
			addCriterion("getNum is not null");
			return this;
		}

		public Criteria andGetNumEqualTo(Integer value) {
			addCriterion("getNum =", value, "getNum");
			return this;
		}

		public Criteria andGetNumNotEqualTo(Integer value) {
			addCriterion("getNum <>", value, "getNum");
			return this;
		}

		public Criteria andGetNumGreaterThan(Integer value) {
			addCriterion("getNum >", value, "getNum");
			return this;
		}

		public Criteria andGetNumGreaterThanOrEqualTo(Integer value) {
			addCriterion("getNum >=", value, "getNum");
			return this;
		}

		public Criteria andGetNumLessThan(Integer value) {
			addCriterion("getNum <", value, "getNum");
			return this;
		}

		public Criteria andGetNumLessThanOrEqualTo(Integer value) {
			addCriterion("getNum <=", value, "getNum");
			return this;
		}

		public Criteria andGetNumIn(List values) {
			addCriterion("getNum in", values, "getNum");
			return this;
		}

		public Criteria andGetNumNotIn(List values) {
			addCriterion("getNum not in", values, "getNum");
			return this;
		}

		public Criteria andGetNumBetween(Integer value1, Integer value2) {
			addCriterion("getNum between", value1, value2, "getNum");
			return this;
		}

		public Criteria andGetNumNotBetween(Integer value1, Integer value2) {
			addCriterion("getNum not between", value1, value2, "getNum");
			return this;
		}

		/**
		 * clickNum is Integer-typed, with no Like methods.
		 */
		public Criteria andClickNumIsNull() {
			addCriterion("clickNum is null");
			return this;
		}

		public Criteria andClickNumIsNotNull() {
			addCriterion("clickNum is not null");
			return this;
		}

		public Criteria andClickNumEqualTo(Integer value) {
			addCriterion("clickNum =", value, "clickNum");
			return this;
		}

		public Criteria andClickNumNotEqualTo(Integer value) {
			addCriterion("clickNum <>", value, "clickNum");
			return this;
		}

		public Criteria andClickNumGreaterThan(Integer value) {
			addCriterion("clickNum >", value, "clickNum");
			return this;
		}

		public Criteria andClickNumGreaterThanOrEqualTo(Integer value) {
			addCriterion("clickNum >=", value, "clickNum");
			return this;
		}

		public Criteria andClickNumLessThan(Integer value) {
			addCriterion("clickNum <", value, "clickNum");
			return this;
		}

		public Criteria andClickNumLessThanOrEqualTo(Integer value) {
			addCriterion("clickNum <=", value, "clickNum");
			return this;
		}

		public Criteria andClickNumIn(List values) {
			addCriterion("clickNum in", values, "clickNum");
			return this;
		}

		public Criteria andClickNumNotIn(List values) {
			addCriterion("clickNum not in", values, "clickNum");
			return this;
		}

		public Criteria andClickNumBetween(Integer value1, Integer value2) {
			addCriterion("clickNum between", value1, value2, "clickNum");
			return this;
		}

		public Criteria andClickNumNotBetween(Integer value1, Integer value2) {
			addCriterion("clickNum not between", value1, value2, "clickNum");
			return this;
		}

		/**
		 * readNum is Integer-typed, with no Like methods.
		 */
		public Criteria andReadNumIsNull() {
			addCriterion("readNum is null");
			return this;
		}

		public Criteria andReadNumIsNotNull() {
			addCriterion("readNum is not null");
			return this;
		}

		public Criteria andReadNumEqualTo(Integer value) {
			addCriterion("readNum =", value, "readNum");
			return this;
		}

		public Criteria andReadNumNotEqualTo(Integer value) {
			addCriterion("readNum <>", value, "readNum");
			return this;
		}

		public Criteria andReadNumGreaterThan(Integer value) {
			addCriterion("readNum >", value, "readNum");
			return this;
		}

		public Criteria andReadNumGreaterThanOrEqualTo(Integer value) {
			addCriterion("readNum >=", value, "readNum");
			return this;
		}

		public Criteria andReadNumLessThan(Integer value) {
			addCriterion("readNum <", value, "readNum");
			return this;
		}

		public Criteria andReadNumLessThanOrEqualTo(Integer value) {
			addCriterion("readNum <=", value, "readNum");
			return this;
		}

		public Criteria andReadNumIn(List values) {
			addCriterion("readNum in", values, "readNum");
			return this;
		}

		public Criteria andReadNumNotIn(List values) {
			addCriterion("readNum not in", values, "readNum");
			return this;
		}

		/**
		 * andReadNumBetween(0, 5) stores "readNum between" with the list [0, 5].
		 */
		public Criteria andReadNumBetween(Integer value1, Integer value2) {
			addCriterion("readNum between", value1, value2, "readNum");
			return this;
		}

		public Criteria andReadNumNotBetween(Integer value1, Integer value2) {
			addCriterion("readNum not between", value1, value2, "readNum");
			return this;
		}

		/**
		 * readTime, unlike the Date columns, takes String values and has Like methods, so its
		 * comparisons and ranges are given Strings.
		 */
		public Criteria andReadTimeIsNull() {
			addCriterion("readTime is null");
			return this;
		}

		public Criteria andReadTimeIsNotNull() {
			addCriterion("readTime is not null");
			return this;
		}

		public Criteria andReadTimeEqualTo(String value) {
			addCriterion("readTime =", value, "readTime");
			return this;
		}

		public Criteria andReadTimeNotEqualTo(String value) {
			addCriterion("readTime <>", value, "readTime");
			return this;
		}

		public Criteria andReadTimeGreaterThan(String value) {
			addCriterion("readTime >", value, "readTime");
			return this;
		}

		public Criteria andReadTimeGreaterThanOrEqualTo(String value) {
			addCriterion("readTime >=", value, "readTime");
			return this;
		}

		public Criteria andReadTimeLessThan(String value) {
			addCriterion("readTime <", value, "readTime");
			return this;
		}

		public Criteria andReadTimeLessThanOrEqualTo(String value) {
			addCriterion("readTime <=", value, "readTime");
			return this;
		}

		public Criteria andReadTimeLike(String value) {
			addCriterion("readTime like", value, "readTime");
			return this;
		}

		public Criteria andReadTimeNotLike(String value) {
			addCriterion("readTime not like", value, "readTime");
			return this;
		}

		public Criteria andReadTimeIn(List values) {
			addCriterion("readTime in", values, "readTime");
			return this;
		}

		public Criteria andReadTimeNotIn(List values) {
			addCriterion("readTime not in", values, "readTime");
			return this;
		}

		/**
		 * Between on readTime stores the two Strings as given, in the order passed, with no
		 * parsing.
		 */
		public Criteria andReadTimeBetween(String value1, String value2) {
			addCriterion("readTime between", value1, value2, "readTime");
			return this;
		}

		public Criteria andReadTimeNotBetween(String value1, String value2) {
			addCriterion("readTime not between", value1, value2, "readTime");
			return this;
		}

		/**
		 * forwardNum is Integer-typed, with no Like methods.
		 */
		public Criteria andForwardNumIsNull() {
			addCriterion("forwardNum is null");
			return this;
		}

		public Criteria andForwardNumIsNotNull() {
			addCriterion("forwardNum is not null");
			return this;
		}

		public Criteria andForwardNumEqualTo(Integer value) {
			addCriterion("forwardNum =", value, "forwardNum");
			return this;
		}

		public Criteria andForwardNumNotEqualTo(Integer value) {
			addCriterion("forwardNum <>", value, "forwardNum");
			return this;
		}

		public Criteria andForwardNumGreaterThan(Integer value) {
			addCriterion("forwardNum >", value, "forwardNum");
			return this;
		}

		public Criteria andForwardNumGreaterThanOrEqualTo(Integer value) {
			addCriterion("forwardNum >=", value, "forwardNum");
			return this;
		}

		public Criteria andForwardNumLessThan(Integer value) {
			addCriterion("forwardNum <", value, "forwardNum");
			return this;
		}

		public Criteria andForwardNumLessThanOrEqualTo(Integer value) {
			addCriterion("forwardNum <=", value, "forwardNum");
			return this;
		}

		public Criteria andForwardNumIn(List values) {
			addCriterion("forwardNum in", values, "forwardNum");
			return this;
		}

		public Criteria andForwardNumNotIn(List values) {
			addCriterion("forwardNum not in", values, "forwardNum");
			return this;
		}

		public Criteria andForwardNumBetween(Integer value1, Integer value2) {
			addCriterion("forwardNum between", value1, value2, "forwardNum");
			return this;
		}

		public Criteria andForwardNumNotBetween(Integer value1, Integer value2) {
			addCriterion("forwardNum not between", value1, value2, "forwardNum");
			return this;
		}

		/**
		 * default_praiseNum is Integer-typed; the name keeps its underscore and mixed case in all
		 * condition text and messages.
		 */
		public Criteria andDefault_praiseNumIsNull() {
			addCriterion("default_praiseNum is null");
			return this;
		}

		public Criteria andDefault_praiseNumIsNotNull() {
			addCriterion("default_praiseNum is not null");
			return this;
		}

		public Criteria andDefault_praiseNumEqualTo(Integer value) {
			addCriterion("default_praiseNum =", value, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumNotEqualTo(Integer value) {
			addCriterion("default_praiseNum <>", value, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumGreaterThan(Integer value) {
			addCriterion("default_praiseNum >", value, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumGreaterThanOrEqualTo(Integer value) {
			addCriterion("default_praiseNum >=", value, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumLessThan(Integer value) {
			addCriterion("default_praiseNum <", value, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumLessThanOrEqualTo(Integer value) {
			addCriterion("default_praiseNum <=", value, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumIn(List values) {
			addCriterion("default_praiseNum in", values, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumNotIn(List values) {
			addCriterion("default_praiseNum not in", values, "default_praiseNum");
			return this;
		}

		/**
		 * Both bounds must be non-null Integers, stored in the order passed.
		 */
		public Criteria andDefault_praiseNumBetween(Integer value1, Integer value2) {
			addCriterion("default_praiseNum between", value1, value2, "default_praiseNum");
			return this;
		}

		public Criteria andDefault_praiseNumNotBetween(Integer value1, Integer value2) {
			addCriterion("default_praiseNum not between", value1, value2, "default_praiseNum");
			return this;
		}

		/**
		 * filed_1 through filed_5 are five String-typed groups with identical method sets,
		 * differing only in the column name put into the text.
		 */
		public Criteria andFiled_1IsNull() {
			addCriterion("filed_1 is null");
			return this;
		}

		public Criteria andFiled_1IsNotNull() {
			addCriterion("filed_1 is not null");
			return this;
		}

		public Criteria andFiled_1EqualTo(String value) {
			addCriterion("filed_1 =", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1NotEqualTo(String value) {
			addCriterion("filed_1 <>", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1GreaterThan(String value) {
			addCriterion("filed_1 >", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1GreaterThanOrEqualTo(String value) {
			addCriterion("filed_1 >=", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1LessThan(String value) {
			addCriterion("filed_1 <", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1LessThanOrEqualTo(String value) {
			addCriterion("filed_1 <=", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1Like(String value) {
			addCriterion("filed_1 like", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1NotLike(String value) {
			addCriterion("filed_1 not like", value, "filed_1");
			return this;
		}

		/**
		 * An empty or null list for filed_1 throws, as for every other column.
		 */
		public Criteria andFiled_1In(List values) {
			addCriterion("filed_1 in", values, "filed_1");
			return this;
		}

		public Criteria andFiled_1NotIn(List values) {
			addCriterion("filed_1 not in", values, "filed_1");
			return this;
		}

		public Criteria andFiled_1Between(String value1, String value2) {
			addCriterion("filed_1 between", value1, value2, "filed_1");
			return this;
		}

		public Criteria andFiled_1NotBetween(String value1, String value2) {
			addCriterion("filed_1 not between", value1, value2, "filed_1");
			return this;
		}

		/**
		 * filed_2 follows the filed_1 pattern exactly.
		 */
		public Criteria andFiled_2IsNull() {
			addCriterion("filed_2 is null");
			return this;
		}

		public Criteria andFiled_2IsNotNull() {
			addCriterion("filed_2 is not null");
			return this;
		}

		public Criteria andFiled_2EqualTo(String value) {
			addCriterion("filed_2 =", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2NotEqualTo(String value) {
			addCriterion("filed_2 <>", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2GreaterThan(String value) {
			addCriterion("filed_2 >", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2GreaterThanOrEqualTo(String value) {
			addCriterion("filed_2 >=", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2LessThan(String value) {
			addCriterion("filed_2 <", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2LessThanOrEqualTo(String value) {
			addCriterion("filed_2 <=", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2Like(String value) {
			addCriterion("filed_2 like", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2NotLike(String value) {
			addCriterion("filed_2 not like", value, "filed_2");
			return this;
		}

		public Criteria andFiled_2In(List values) {
			addCriterion("filed_2 in", values, "filed_2");
			return this;
		}

		public Criteria andFiled_2NotIn(List values) {
			addCriterion("filed_2 not in", values, "filed_2");
			return this;
		}

		public Criteria andFiled_2Between(String value1, String value2) {
			addCriterion("filed_2 between", value1, value2, "filed_2");
			return this;
		}

		public Criteria andFiled_2NotBetween(String value1, String value2) {
			addCriterion("filed_2 not between", value1, value2, "filed_2");
			return this;
		}

		/**
		 * filed_3 follows the filed_1 pattern exactly.
		 */
		public Criteria andFiled_3IsNull() {
			addCriterion("filed_3 is null");
			return this;
		}

		public Criteria andFiled_3IsNotNull() {
			addCriterion("filed_3 is not null");
			return this;
		}

		public Criteria andFiled_3EqualTo(String value) {
			addCriterion("filed_3 =", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3NotEqualTo(String value) {
			addCriterion("filed_3 <>", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3GreaterThan(String value) {
			addCriterion("filed_3 >", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3GreaterThanOrEqualTo(String value) {
			addCriterion("filed_3 >=", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3LessThan(String value) {
			addCriterion("filed_3 <", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3LessThanOrEqualTo(String value) {
			addCriterion("filed_3 <=", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3Like(String value) {
			addCriterion("filed_3 like", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3NotLike(String value) {
			addCriterion("filed_3 not like", value, "filed_3");
			return this;
		}

		public Criteria andFiled_3In(List values) {
			addCriterion("filed_3 in", values, "filed_3");
			return this;
		}

		public Criteria andFiled_3NotIn(List values) {
			addCriterion("filed_3 not in", values, "filed_3");
			return this;
		}

		public Criteria andFiled_3Between(String value1, String value2) {
			addCriterion("filed_3 between", value1, value2, "filed_3");
			return this;
		}

		public Criteria andFiled_3NotBetween(String value1, String value2) {
			addCriterion("filed_3 not between", value1, value2, "filed_3");
			return this;
		}

		/**
		 * filed_4 follows the filed_1 pattern exactly.
		 */
		public Criteria andFiled_4IsNull() {
			addCriterion("filed_4 is null");
			return this;
		}

		public Criteria andFiled_4IsNotNull() {
			addCriterion("filed_4 is not null");
			return this;
		}

		public Criteria andFiled_4EqualTo(String value) {
			addCriterion("filed_4 =", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4NotEqualTo(String value) {
			addCriterion("filed_4 <>", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4GreaterThan(String value) {
			addCriterion("filed_4 >", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4GreaterThanOrEqualTo(String value) {
			addCriterion("filed_4 >=", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4LessThan(String value) {
			addCriterion("filed_4 <", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4LessThanOrEqualTo(String value) {
			addCriterion("filed_4 <=", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4Like(String value) {
			addCriterion("filed_4 like", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4NotLike(String value) {
			addCriterion("filed_4 not like", value, "filed_4");
			return this;
		}

		public Criteria andFiled_4In(List values) {
			addCriterion("filed_4 in", values, "filed_4");
			return this;
		}

		public Criteria andFiled_4NotIn(List values) {
			addCriterion("filed_4 not in", values, "filed_4");
			return this;
		}

		public Criteria andFiled_4Between(String value1, String value2) {
			addCriterion("filed_4 between", value1, value2, "filed_4");
			return this;
		}

		public Criteria andFiled_4NotBetween(String value1, String value2) {
			addCriterion("filed_4 not between", value1, value2, "filed_4");
			return this;
		}

		/**
		 * filed_5 is the last column handled; its methods follow the filed_1 pattern.
		 */
		public Criteria andFiled_5IsNull() {
			addCriterion("filed_5 is null");
			return this;
		}

		public Criteria andFiled_5IsNotNull() {
			addCriterion("filed_5 is not null");
			return this;
		}

		public Criteria andFiled_5EqualTo(String value) {
			addCriterion("filed_5 =", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5NotEqualTo(String value) {
			addCriterion("filed_5 <>", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5GreaterThan(String value) {
			addCriterion("filed_5 >", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5GreaterThanOrEqualTo(String value) {
			addCriterion("filed_5 >=", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5LessThan(String value) {
			addCriterion("filed_5 <", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5LessThanOrEqualTo(String value) {
			addCriterion("filed_5 <=", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5Like(String value) {
			addCriterion("filed_5 like", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5NotLike(String value) {
			addCriterion("filed_5 not like", value, "filed_5");
			return this;
		}

		public Criteria andFiled_5In(List values) {
			addCriterion("filed_5 in", values, "filed_5");
			return this;
		}

		public Criteria andFiled_5NotIn(List values) {
			addCriterion("filed_5 not in", values, "filed_5");
			return this;
		}

		/**
		 * Stores "filed_5 between" with [value1, value2]; like the rest it returns this so the
		 * chain can go on.
		 */
		public Criteria andFiled_5Between(String value1, String value2) {
			addCriterion("filed_5 between", value1, value2, "filed_5");
			return this;
		}

		/**
		 * The last NotBetween form; the same null rule applies to both bounds.
		 */
		public Criteria andFiled_5NotBetween(String value1, String value2) {
			addCriterion("filed_5 not between", value1, value2, "filed_5");
			return this;
		}
	}

}
