/*
 * Collects filter conditions and an ordering string for a query over the columns named in the
 * condition strings below, without running any query itself. The outer object holds the ordering
 * string and a list of Criteria groups. Each group sorts its entries into four lists by how many
 * values they carry: none, one, a list, or a pair. Callers take the first group from
 * createCriteria, chain the and* methods on it, and add more groups with or; the getters then
 * expose everything for reading. Every value-taking method throws a RuntimeException on null
 * values, and on empty lists, before anything is stored, so a group never holds a half-built
 * entry.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder for one query description: an optional ordering text plus any number of Criteria groups
 * kept in insertion order in oredCriteria.
 */
public class RedenvelopeActivityExample {
	/**
	 * Kept exactly as given, with no checks or escaping; it stays null until setOrderByClause is
	 * called, and clear does not reset it.
	 */
	protected String orderByClause;
	/**
	 * Raw list of Criteria objects; createCriteria puts the first one in, and or appends any
	 * others, so the order here is the order of those calls.
	 */
	protected List oredCriteria;

	/**
	 * Starts with no groups and no ordering, so getOredCriteria returns an empty list until
	 * createCriteria or or is called.
	 */
	public RedenvelopeActivityExample() {
		oredCriteria = new ArrayList();
	}

	/**
	 * Shares rather than copies the list: both objects point at the same oredCriteria, so a group
	 * added or cleared through one shows up in the other.
	 */
	protected RedenvelopeActivityExample(RedenvelopeActivityExample example) {
		orderByClause = example.orderByClause;
		oredCriteria = example.oredCriteria;
	}

	/**
	 * Replaces any earlier value; passing null takes the ordering back out.
	 */
	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		return orderByClause;
	}

	/**
	 * Returns the live list, not a copy, so changes a caller makes to it change this object's
	 * groups.
	 */
	public List getOredCriteria() {
		return oredCriteria;
	}

	/**
	 * Appends without checking for null, duplicates or emptiness; adding the same Criteria twice
	 * puts it in the list twice.
	 */
	public void or(Criteria criteria) {
		oredCriteria.add(criteria);
	}

	/**
	 * Builds a fresh group every call but stores it only when the list is still empty. Example: on
	 * a new object the first call adds group A (size 0 to 1); a second call returns group B, but
	 * since size is now 1, B is not stored and conditions put on it are not seen through
	 * getOredCriteria unless the caller passes B to or.
	 */
	public Criteria createCriteria() {
		Criteria criteria = createCriteriaInternal();
		// Size check is what makes only the first created group join automatically; every later
		// one has to go through or.
		if (oredCriteria.size() == 0)
			oredCriteria.add(criteria);
		return criteria;
	}

	/**
	 * Single place where groups are constructed, so a subclass can override it to make
	 * createCriteria hand out its own Criteria type.
	 */
	protected Criteria createCriteriaInternal() {
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * Drops every group but keeps orderByClause, so after clear the next createCriteria call again
	 * stores its group automatically.
	 */
	public void clear() {
		oredCriteria.clear();
	}

	/**
	 * One group of conditions built by chaining; each and* method adds one entry to one of the
	 * four lists and returns the same object.
	 */
	public static class Criteria {
		/**
		 * Plain condition strings such as "phone is null", with no value attached.
		 */
		protected List criteriaWithoutValue;

		/**
		 * Maps with keys "condition" and "value", one map per single-value comparison.
		 */
		protected List criteriaWithSingleValue;

		/**
		 * Maps with keys "condition" and "values", where "values" is the caller's own list object.
		 */
		protected List criteriaWithListValue;

		/**
		 * Maps with keys "condition" and "values", where "values" is a new two-element list
		 * holding the low then the high bound.
		 */
		protected List criteriaWithBetweenValue;

		/**
		 * Protected, so code outside this package and its subclasses gets groups only through
		 * createCriteria or createCriteriaInternal; all four lists start empty, never null.
		 */
		protected Criteria() {
			criteriaWithoutValue = new ArrayList();
			criteriaWithSingleValue = new ArrayList();
			criteriaWithListValue = new ArrayList();
			criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * True once any of the four lists holds at least one entry; a group just returned by
		 * createCriteria, with nothing chained on it, gives false.
		 */
		public boolean isValid() {
			return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0
					|| criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
		}

		/**
		 * Each getter returns the live list itself, so what a caller adds or removes there changes
		 * this group directly.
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
		 * Used by the IsNull and IsNotNull methods; the text already carries the whole condition,
		 * so only a null check is needed.
		 */
		protected void addCriterion(String condition) {
			if (condition == null)
				throw new RuntimeException("Value for condition cannot be null");
			criteriaWithoutValue.add(condition);
		}

		/**
		 * Only the value is checked, not the condition, and the property name is used only in the
		 * error text. Example: andIdEqualTo("a1") stores {condition: "id =", value: "a1"}, while
		 * andIdEqualTo(null) throws "Value for id cannot be null".
		 */
		protected void addCriterion(String condition, Object value, String property) {
			if (value == null)
				throw new RuntimeException("Value for " + property + " cannot be null");
			// New map per call, so two identical calls add two separate entries rather than
			// merging.
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			criteriaWithSingleValue.add(map);
		}

		/**
		 * Java picks this overload whenever the argument's static type is List, so the In and
		 * NotIn methods land here rather than in the single-value version.
		 */
		protected void addCriterion(String condition, List values, String property) {
			// Null and empty lists are both refused; an empty list would leave an "in" condition
			// with no members. Elements inside the list are not checked, so a list containing null
			// is accepted.
			if (values == null || values.size() == 0)
				throw new RuntimeException("Value list for " + property + " cannot be null or empty");
			Map map = new HashMap();
			map.put("condition", condition);
			// Stores the caller's list by reference, so adding to that list after this call also
			// changes the stored entry.
			map.put("values", values);
			criteriaWithListValue.add(map);
		}

		/**
		 * Both bounds must be non-null; their order is kept as passed and not compared, so
		 * andIdBetween("z", "a") is stored as [z, a] unchanged.
		 */
		protected void addCriterion(String condition, Object value1, Object value2, String property) {
			if (value1 == null || value2 == null)
				throw new RuntimeException("Between values for " + property + " cannot be null");
			// Packs the two bounds into a new list so a between entry has the same "values" key
			// shape as a list entry, yet it goes into its own separate list.
			List list = new ArrayList();
			list.add(value1);
			list.add(value2);
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			criteriaWithBetweenValue.add(map);
		}

		/**
		 * The id methods run first in a pattern that every column below repeats: IsNull and
		 * IsNotNull add a bare string, the comparisons and Like add one value, In and NotIn a
		 * list, Between and NotBetween a pair. Each returns this so calls chain.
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
		 * Operator text and column name travel together in the condition string, with a trailing
		 * space left to whatever reads it; the value itself is kept separate in the map.
		 */
		public Criteria andIdEqualTo(String value) {
			addCriterion("id =", value, "id");
			return this;
		}

		public Criteria andIdNotEqualTo(String value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		/**
		 * Values for id are typed String, so ordering comparisons here receive text, not numbers.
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
		 * The pattern is stored exactly as given; no wildcard characters are added, so a caller
		 * wanting a partial match must include them in the value.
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
		 * The list is raw, so element types are not checked at compile time; a list holding
		 * non-String items is stored as is.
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
		 * Example: andIdBetween("a", "m") adds {condition: "id between", values: ["a", "m"]} to
		 * criteriaWithBetweenValue.
		 */
		public Criteria andIdBetween(String value1, String value2) {
			addCriterion("id between", value1, value2, "id");
			return this;
		}

		/**
		 * Same storage shape as Between; only the condition text differs, so the two can be told
		 * apart only by reading that string.
		 */
		public Criteria andIdNotBetween(String value1, String value2) {
			addCriterion("id not between", value1, value2, "id");
			return this;
		}

		/**
		 * Phone conditions follow the id pattern exactly, with String values and a Like pair.
		 */
		public Criteria andPhoneIsNull() {
			addCriterion("phone is null");
			return this;
		}

		public Criteria andPhoneIsNotNull() {
			addCriterion("phone is not null");
			return this;
		}

		/**
		 * Example: andPhoneEqualTo(null) throws "Value for phone cannot be null" and leaves the
		 * group's lists unchanged.
		 */
		public Criteria andPhoneEqualTo(String value) {
			addCriterion("phone =", value, "phone");
			return this;
		}

		public Criteria andPhoneNotEqualTo(String value) {
			addCriterion("phone <>", value, "phone");
			return this;
		}

		public Criteria andPhoneGreaterThan(String value) {
			addCriterion("phone >", value, "phone");
			return this;
		}

		public Criteria andPhoneGreaterThanOrEqualTo(String value) {
			addCriterion("phone >=", value, "phone");
			return this;
		}

		public Criteria andPhoneLessThan(String value) {
			addCriterion("phone <", value, "phone");
			return this;
		}

		public Criteria andPhoneLessThanOrEqualTo(String value) {
			addCriterion("phone <=", value, "phone");
			return this;
		}

		/**
		 * Like and NotLike exist only for columns whose values are typed String; the Integer,
		 * Float and Date columns below have none.
		 */
		public Criteria andPhoneLike(String value) {
			addCriterion("phone like", value, "phone");
			return this;
		}

		public Criteria andPhoneNotLike(String value) {
			addCriterion("phone not like", value, "phone");
			return this;
		}

		/**
		 * Passing an empty list throws "Value list for phone cannot be null or empty" instead of
		 * storing an entry.
		 */
		public Criteria andPhoneIn(List values) {
			addCriterion("phone in", values, "phone");
			return this;
		}

		public Criteria andPhoneNotIn(List values) {
			addCriterion("phone not in", values, "phone");
			return this;
		}

		/**
		 * Both ends are String, and addCriterion checks neither against the other nor against any
		 * format.
		 */
		public Criteria andPhoneBetween(String value1, String value2) {
			addCriterion("phone between", value1, value2, "phone");
			return this;
		}

		public Criteria andPhoneNotBetween(String value1, String value2) {
			addCriterion("phone not between", value1, value2, "phone");
			return this;
		}

		/**
		 * is_get takes Integer values and, unlike the String columns, offers no Like or NotLike
		 * methods.
		 */
		public Criteria andIs_getIsNull() {
			addCriterion("is_get is null");
			return this;
		}

		public Criteria andIs_getIsNotNull() {
			addCriterion("is_get is not null");
			return this;
		}

		/**
		 * An int literal boxes to Integer automatically here, but a null Integer variable reaches
		 * addCriterion and throws.
		 */
		public Criteria andIs_getEqualTo(Integer value) {
			addCriterion("is_get =", value, "is_get");
			return this;
		}

		public Criteria andIs_getNotEqualTo(Integer value) {
			addCriterion("is_get <>", value, "is_get");
			return this;
		}

		/**
		 * Integer values are stored boxed in the map under "value" and are not converted to text.
		 */
		public Criteria andIs_getGreaterThan(Integer value) {
			addCriterion("is_get >", value, "is_get");
			return this;
		}

		public Criteria andIs_getGreaterThanOrEqualTo(Integer value) {
			addCriterion("is_get >=", value, "is_get");
			return this;
		}

		public Criteria andIs_getLessThan(Integer value) {
			addCriterion("is_get <", value, "is_get");
			return this;
		}

		public Criteria andIs_getLessThanOrEqualTo(Integer value) {
			addCriterion("is_get <=", value, "is_get");
			return this;
		}

		/**
		 * Elements are not checked, so a list such as [1, null] is stored as is.
		 */
		public Criteria andIs_getIn(List values) {
			addCriterion("is_get in", values, "is_get");
			return this;
		}

		public Criteria andIs_getNotIn(List values) {
			addCriterion("is_get not in", values, "is_get");
			return this;
		}

		/**
		 * Example: andIs_getBetween(0, 1) adds {condition: "is_get between", values: [0, 1]}.
		 */
		public Criteria andIs_getBetween(Integer value1, Integer value2) {
			addCriterion("is_get between", value1, value2, "is_get");
			return this;
		}

		public Criteria andIs_getNotBetween(Integer value1, Integer value2) {
			addCriterion("is_get not between", value1, value2, "is_get");
			return this;
		}

		/**
		 * is_show is typed String, unlike is_get above, so it has the full set including Like and
		 * NotLike.
		 */
		public Criteria andIs_showIsNull() {
			addCriterion("is_show is null");
			return this;
		}

		public Criteria andIs_showIsNotNull() {
			addCriterion("is_show is not null");
			return this;
		}

		/**
		 * Because the value is a String, passing an Integer here does not compile; callers have to
		 * supply text.
		 */
		public Criteria andIs_showEqualTo(String value) {
			addCriterion("is_show =", value, "is_show");
			return this;
		}

		public Criteria andIs_showNotEqualTo(String value) {
			addCriterion("is_show <>", value, "is_show");
			return this;
		}

		public Criteria andIs_showGreaterThan(String value) {
			addCriterion("is_show >", value, "is_show");
			return this;
		}

		public Criteria andIs_showGreaterThanOrEqualTo(String value) {
			addCriterion("is_show >=", value, "is_show");
			return this;
		}

		public Criteria andIs_showLessThan(String value) {
			addCriterion("is_show <", value, "is_show");
			return this;
		}

		public Criteria andIs_showLessThanOrEqualTo(String value) {
			addCriterion("is_show <=", value, "is_show");
			return this;
		}

		/**
		 * Pattern is passed on untouched, the same as every other Like method.
		 */
		public Criteria andIs_showLike(String value) {
			addCriterion("is_show like", value, "is_show");
			return this;
		}

		public Criteria andIs_showNotLike(String value) {
			addCriterion("is_show not like", value, "is_show");
			return this;
		}

		/**
		 * The stored list is the caller's object, so later edits to it carry over into this entry.
		 */
		public Criteria andIs_showIn(List values) {
			addCriterion("is_show in", values, "is_show");
			return this;
		}

		public Criteria andIs_showNotIn(List values) {
			addCriterion("is_show not in", values, "is_show");
			return this;
		}

		public Criteria andIs_showBetween(String value1, String value2) {
			addCriterion("is_show between", value1, value2, "is_show");
			return this;
		}

		public Criteria andIs_showNotBetween(String value1, String value2) {
			addCriterion("is_show not between", value1, value2, "is_show");
			return this;
		}

		/**
		 * get_count is typed Integer and, like is_get, has no Like methods.
		 */
		public Criteria andGet_countIsNull() {
			addCriterion("get_count is null");
			return this;
		}

		public Criteria andGet_countIsNotNull() {
			addCriterion("get_count is not null");
			return this;
		}

		/**
		 * Example: andGet_countEqualTo(3) stores {condition: "get_count =", value: 3} in
		 * criteriaWithSingleValue.
		 */
		public Criteria andGet_countEqualTo(Integer value) {
			addCriterion("get_count =", value, "get_count");
			return this;
		}

		public Criteria andGet_countNotEqualTo(Integer value) {
			addCriterion("get_count <>", value, "get_count");
			return this;
		}

		public Criteria andGet_countGreaterThan(Integer value) {
			addCriterion("get_count >", value, "get_count");
			return this;
		}

		public Criteria andGet_countGreaterThanOrEqualTo(Integer value) {
			addCriterion("get_count >=", value, "get_count");
			return this;
		}

		public Criteria andGet_countLessThan(Integer value) {
			addCriterion("get_count <", value, "get_count");
			return this;
		}

		public Criteria andGet_countLessThanOrEqualTo(Integer value) {
			addCriterion("get_count <=", value, "get_count");
			return this;
		}

		public Criteria andGet_countIn(List values) {
			addCriterion("get_count in", values, "get_count");
			return this;
		}

		public Criteria andGet_countNotIn(List values) {
			addCriterion("get_count not in", values, "get_count");
			return this;
		}

		/**
		 * Example: andGet_countBetween(1, 5) stores the pair [1, 5]; andGet_countBetween(null, 5)
		 * throws "Between values for get_count cannot be null".
		 */
		public Criteria andGet_countBetween(Integer value1, Integer value2) {
			addCriterion("get_count between", value1, value2, "get_count");
			return this;
		}

		public Criteria andGet_countNotBetween(Integer value1, Integer value2) {
			addCriterion("get_count not between", value1, value2, "get_count");
			return this;
		}

		/**
		 * get_money is the only column here with Float values, and it has no Like methods.
		 */
		public Criteria andGet_moneyIsNull() {
			addCriterion("get_money is null");
			return this;
		}

		public Criteria andGet_moneyIsNotNull() {
			addCriterion("get_money is not null");
			return this;
		}

		/**
		 * The parameter is Float, so a double literal such as 1.5 does not compile and has to be
		 * written 1.5f to box.
		 */
		public Criteria andGet_moneyEqualTo(Float value) {
			addCriterion("get_money =", value, "get_money");
			return this;
		}

		public Criteria andGet_moneyNotEqualTo(Float value) {
			addCriterion("get_money <>", value, "get_money");
			return this;
		}

		public Criteria andGet_moneyGreaterThan(Float value) {
			addCriterion("get_money >", value, "get_money");
			return this;
		}

		public Criteria andGet_moneyGreaterThanOrEqualTo(Float value) {
			addCriterion("get_money >=", value, "get_money");
			return this;
		}

		public Criteria andGet_moneyLessThan(Float value) {
			addCriterion("get_money <", value, "get_money");
			return this;
		}

		public Criteria andGet_moneyLessThanOrEqualTo(Float value) {
			addCriterion("get_money <=", value, "get_money");
			return this;
		}

		/**
		 * Elements are whatever the caller put in the list; Float is not enforced because the list
		 * is raw.
		 */
		public Criteria andGet_moneyIn(List values) {
			addCriterion("get_money in", values, "get_money");
			return this;
		}

		public Criteria andGet_moneyNotIn(List values) {
			addCriterion("get_money not in", values, "get_money");
			return this;
		}

		/**
		 * Bounds are boxed Floats stored in the order given, with no check that the first is
		 * smaller.
		 */
		public Criteria andGet_moneyBetween(Float value1, Float value2) {
			addCriterion("get_money between", value1, value2, "get_money");
			return this;
		}

		public Criteria andGet_moneyNotBetween(Float value1, Float value2) {
			addCriterion("get_money not between", value1, value2, "get_money");
			return this;
		}

		/**
		 * phone_des is typed String and follows the phone pattern exactly.
		 */
		public Criteria andPhone_desIsNull() {
			addCriterion("phone_des is null");
			return this;
		}

		public Criteria andPhone_desIsNotNull() {
			addCriterion("phone_des is not null");
			return this;
		}

		/**
		 * Same null check as every single-value method; an empty string is accepted because only
		 * null is refused.
		 */
		public Criteria andPhone_desEqualTo(String value) {
			addCriterion("phone_des =", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desNotEqualTo(String value) {
			addCriterion("phone_des <>", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desGreaterThan(String value) {
			addCriterion("phone_des >", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desGreaterThanOrEqualTo(String value) {
			addCriterion("phone_des >=", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desLessThan(String value) {
			addCriterion("phone_des <", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desLessThanOrEqualTo(String value) {
			addCriterion("phone_des <=", value, "phone_des");
			return this;
		}

		/**
		 * The condition text is "phone_des like", with the value stored separately, not spliced
		 * into the string.
		 */
		public Criteria andPhone_desLike(String value) {
			addCriterion("phone_des like", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desNotLike(String value) {
			addCriterion("phone_des not like", value, "phone_des");
			return this;
		}

		public Criteria andPhone_desIn(List values) {
			addCriterion("phone_des in", values, "phone_des");
			return this;
		}

		public Criteria andPhone_desNotIn(List values) {
			addCriterion("phone_des not in", values, "phone_des");
			return this;
		}

		/**
		 * A pair of empty strings passes the null check and is stored as a normal range.
		 */
		public Criteria andPhone_desBetween(String value1, String value2) {
			addCriterion("phone_des between", value1, value2, "phone_des");
			return this;
		}

		public Criteria andPhone_desNotBetween(String value1, String value2) {
			addCriterion("phone_des not between", value1, value2, "phone_des");
			return this;
		}

		/**
		 * ip is typed String, so Like, ranges and equality all take text.
		 */
		public Criteria andIpIsNull() {
			addCriterion("ip is null");
			return this;
		}

		public Criteria andIpIsNotNull() {
			addCriterion("ip is not null");
			return this;
		}

		/**
		 * Example: andIpEqualTo("x") stores {condition: "ip =", value: "x"}; calling it twice adds
		 * two equal entries.
		 */
		public Criteria andIpEqualTo(String value) {
			addCriterion("ip =", value, "ip");
			return this;
		}

		public Criteria andIpNotEqualTo(String value) {
			addCriterion("ip <>", value, "ip");
			return this;
		}

		/**
		 * Range methods on this String column pass text bounds; this class does not interpret
		 * them.
		 */
		public Criteria andIpGreaterThan(String value) {
			addCriterion("ip >", value, "ip");
			return this;
		}

		public Criteria andIpGreaterThanOrEqualTo(String value) {
			addCriterion("ip >=", value, "ip");
			return this;
		}

		public Criteria andIpLessThan(String value) {
			addCriterion("ip <", value, "ip");
			return this;
		}

		public Criteria andIpLessThanOrEqualTo(String value) {
			addCriterion("ip <=", value, "ip");
			return this;
		}

		public Criteria andIpLike(String value) {
			addCriterion("ip like", value, "ip");
			return this;
		}

		public Criteria andIpNotLike(String value) {
			addCriterion("ip not like", value, "ip");
			return this;
		}

		/**
		 * Null or empty lists throw, with "ip" named in the message.
		 */
		public Criteria andIpIn(List values) {
			addCriterion("ip in", values, "ip");
			return this;
		}

		public Criteria andIpNotIn(List values) {
			addCriterion("ip not in", values, "ip");
			return this;
		}

		public Criteria andIpBetween(String value1, String value2) {
			addCriterion("ip between", value1, value2, "ip");
			return this;
		}

		public Criteria andIpNotBetween(String value1, String value2) {
			addCriterion("ip not between", value1, value2, "ip");
			return this;
		}

		/**
		 * create_user is typed String and follows the same layout as the other text columns.
		 */
		public Criteria andCreate_userIsNull() {
			addCriterion("create_user is null");
			return this;
		}

		public Criteria andCreate_userIsNotNull() {
			addCriterion("create_user is not null");
			return this;
		}

		/**
		 * Only null is refused; the value is not trimmed or otherwise changed.
		 */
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

		/**
		 * Like and NotLike both land in criteriaWithSingleValue, the same list as the equality and
		 * range methods.
		 */
		public Criteria andCreate_userLike(String value) {
			addCriterion("create_user like", value, "create_user");
			return this;
		}

		public Criteria andCreate_userNotLike(String value) {
			addCriterion("create_user not like", value, "create_user");
			return this;
		}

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
		 * update_user mirrors create_user in types and methods.
		 */
		public Criteria andUpdate_userIsNull() {
			addCriterion("update_user is null");
			return this;
		}

		public Criteria andUpdate_userIsNotNull() {
			addCriterion("update_user is not null");
			return this;
		}

		/**
		 * Each call adds a new map, so mixing EqualTo and NotEqualTo on the same column stores
		 * both entries.
		 */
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

		/**
		 * The caller's list is stored by reference, the same as every In method.
		 */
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
		 * create_date takes java.util.Date values and has no Like methods.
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
		 * The Date object is stored by reference, so changing it with setTime after this call
		 * changes the stored value too.
		 */
		public Criteria andCreate_dateEqualTo(Date value) {
			addCriterion("create_date =", value, "create_date");
			return this;
		}

		public Criteria andCreate_dateNotEqualTo(Date value) {
			addCriterion("create_date <>", value, "create_date");
			return this;
		}

		/**
		 * Greater and less comparisons carry Date objects, not formatted text, into the map.
		 */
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
		 * The list may hold any objects; Date is not enforced because the list is raw.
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
		 * Example: andCreate_dateBetween(start, end) stores [start, end] as the same two Date
		 * objects, in that order.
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
		 * update_date mirrors create_date: Date values, no Like methods.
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
		 * A null Date throws "Value for update_date cannot be null" before anything is added.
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
		 * Both bounds are checked for null separately; if either one is null the whole call throws
		 * and nothing is stored.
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
		 * status is typed String, so it has the full set including Like and NotLike.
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
		 * Value is compared as text, since the parameter is a String rather than a number.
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

		/**
		 * Pattern stored unchanged; wildcards are the caller's job.
		 */
		public Criteria andStatusLike(String value) {
			addCriterion("status like", value, "status");
			return this;
		}

		public Criteria andStatusNotLike(String value) {
			addCriterion("status not like", value, "status");
			return this;
		}

		/**
		 * Example: andStatusIn(list of "a", "b") stores {condition: "status in", values: that
		 * list}; an empty list throws instead.
		 */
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
		 * filed_1 through filed_5 are five String columns, each with the same full set of methods
		 * as the other text columns.
		 */
		public Criteria andFiled_1IsNull() {
			addCriterion("filed_1 is null");
			return this;
		}

		public Criteria andFiled_1IsNotNull() {
			addCriterion("filed_1 is not null");
			return this;
		}

		/**
		 * Only null is refused; the value is stored as given.
		 */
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

		/**
		 * No wildcards are added, the same as every other Like method.
		 */
		public Criteria andFiled_1Like(String value) {
			addCriterion("filed_1 like", value, "filed_1");
			return this;
		}

		public Criteria andFiled_1NotLike(String value) {
			addCriterion("filed_1 not like", value, "filed_1");
			return this;
		}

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
		 * filed_2 repeats the filed_1 layout, with only the column name in the condition text
		 * changed.
		 */
		public Criteria andFiled_2IsNull() {
			addCriterion("filed_2 is null");
			return this;
		}

		public Criteria andFiled_2IsNotNull() {
			addCriterion("filed_2 is not null");
			return this;
		}

		/**
		 * Any non-null String, including an empty one, is stored.
		 */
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
		 * filed_3 follows the same String pattern as filed_1 and filed_2.
		 */
		public Criteria andFiled_3IsNull() {
			addCriterion("filed_3 is null");
			return this;
		}

		public Criteria andFiled_3IsNotNull() {
			addCriterion("filed_3 is not null");
			return this;
		}

		/**
		 * The single value goes into criteriaWithSingleValue under the key "value".
		 */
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
		 * filed_4 follows the same String pattern as the other filed_ columns.
		 */
		public Criteria andFiled_4IsNull() {
			addCriterion("filed_4 is null");
			return this;
		}

		public Criteria andFiled_4IsNotNull() {
			addCriterion("filed_4 is not null");
			return this;
		}

		/**
		 * The property name "filed_4" appears only in the null error message.
		 */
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
		 * filed_5 is the last column, built the same way as the other filed_ columns.
		 */
		public Criteria andFiled_5IsNull() {
			addCriterion("filed_5 is null");
			return this;
		}

		public Criteria andFiled_5IsNotNull() {
			addCriterion("filed_5 is not null");
			return this;
		}

		/**
		 * Null throws "Value for filed_5 cannot be null"; otherwise one map is added.
		 */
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

		/**
		 * Null or empty lists are refused before anything is stored.
		 */
		public Criteria andFiled_5In(List values) {
			addCriterion("filed_5 in", values, "filed_5");
			return this;
		}

		public Criteria andFiled_5NotIn(List values) {
			addCriterion("filed_5 not in", values, "filed_5");
			return this;
		}

		public Criteria andFiled_5Between(String value1, String value2) {
			addCriterion("filed_5 between", value1, value2, "filed_5");
			return this;
		}

		/**
		 * Stored in the same between list as filed_5 Between, told apart only by the "not between"
		 * condition text.
		 */
		public Criteria andFiled_5NotBetween(String value1, String value2) {
			addCriterion("filed_5 not between", value1, value2, "filed_5");
			return this;
		}
	}
}
