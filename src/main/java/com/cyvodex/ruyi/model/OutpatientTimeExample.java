/*
 * Builds a set of query filters for outpatient schedule rows: each condition is kept as condition
 * text plus its value or values, never joined into one string here. An instance holds an ordering
 * text and a list of Criteria groups. createCriteria gives the first group and puts it in that
 * list; later groups must be added with or. Each Criteria sorts its conditions into four lists by
 * how many values they take, and each andX method adds one condition and returns the same
 * Criteria, so calls chain. Bad input (a null value, an empty list) throws at once, while the
 * filter is being built.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutpatientTimeExample {
	/**
	 * Stored exactly as given, with no check; clear() does not reset it, so an ordering set
	 * earlier stays after the criteria are emptied.
	 */
	protected String orderByClause;

	/**
	 * Raw list of Criteria groups, in the order they were added; the name suggests the groups are
	 * meant to be ORed, but nothing in this class combines them.
	 */
	protected List oredCriteria;

	/**
	 * Starts with no groups and no ordering; the first createCriteria call will add a group.
	 */
	public OutpatientTimeExample() {
		oredCriteria = new ArrayList();
	}

	/**
	 * Shares the other example's list object rather than copying it, so adding or clearing groups
	 * through either instance changes both.
	 */
	protected OutpatientTimeExample(OutpatientTimeExample example) {
		this.orderByClause = example.orderByClause;
		this.oredCriteria = example.oredCriteria;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}
	public String getOrderByClause() {
		return orderByClause;
	}

	public List getOredCriteria() {
		return oredCriteria;
	}
	/**
	 * Appends without any check, so an empty Criteria or the same Criteria twice is accepted and
	 * kept as given.
	 */
	public void or(Criteria criteria) {
		oredCriteria.add(criteria);
	}
	/**
	 * Only the first group is added for you: on a new example the first call adds its Criteria to
	 * the list, but a second call returns a Criteria outside the list, which has no effect on the
	 * list until passed to or().
	 */
	public Criteria createCriteria() {
		Criteria criteria = createCriteriaInternal();
		if (oredCriteria.size() == 0) {
			oredCriteria.add(criteria);
		}
		return criteria;
	}
	/**
	 * Single place where new groups are made; both createCriteria and any caller of this method
	 * get a fresh Criteria with four empty lists.
	 */
	protected Criteria createCriteriaInternal() {
		Criteria criteria = new Criteria();
		return criteria;
	}
	/**
	 * Removes every group but keeps orderByClause; after this, the next createCriteria call adds
	 * its group again because the list is empty.
	 */
	public void clear() {
		oredCriteria.clear();
	}

	/**
	 * One group of conditions that all belong together; the andX methods only append, so nothing
	 * here can remove a single condition once added.
	 */
	public static class Criteria {
		/**
		 * Holds plain condition strings such as "id is null", which carry no value.
		 */
		protected List criteriaWithoutValue;
		/**
		 * Holds maps with keys "condition" and "value", one per single-value comparison.
		 */
		protected List criteriaWithSingleValue;
		/**
		 * Holds maps with keys "condition" and "values", where "values" is the caller's own list
		 * object, not a copy.
		 */
		protected List criteriaWithListValue;
		/**
		 * Holds maps with keys "condition" and "values", where "values" is a new two-element list
		 * of lower then upper bound.
		 */
		protected List criteriaWithBetweenValue;

		/**
		 * All four lists start empty, so a new group is not valid until a condition is added.
		 */
		protected Criteria() {
			super();
			criteriaWithoutValue = new ArrayList();
			criteriaWithSingleValue = new ArrayList();
			criteriaWithListValue = new ArrayList();
			criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * True once any one of the four lists has an entry; a group made by createCriteria and
		 * never filled returns false.
		 */
		public boolean isValid() {
			return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
		}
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
		 * Used by the IsNull and IsNotNull methods; only the condition text is checked, because
		 * there is no value.
		 */
		protected void addCriterion(String condition) {
			if (condition == null) {
				throw new RuntimeException("Value for condition cannot be null");
			}
			criteriaWithoutValue.add(condition);
		}

		/**
		 * A null value throws instead of being stored, so equality with null must go through the
		 * IsNull methods; the property name appears only in the error text, for example "Value for
		 * id cannot be null".
		 */
		protected void addCriterion(String condition, Object value, String property) {
			if (value == null) {
				throw new RuntimeException("Value for " + property + " cannot be null");
			}
			// A new map per call, so adding the same condition twice gives two separate entries.
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			criteriaWithSingleValue.add(map);
		}

		/**
		 * Java picks this overload over the Object one whenever the argument's static type is
		 * List, because List is the more specific type; null and empty lists are both refused, so
		 * an In with no items can never be built.
		 */
		protected void addCriterion(String condition, List values, String property) {
			if (values == null || values.size() == 0) {
				throw new RuntimeException("Value list for " + property + " cannot be null or empty");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			// The list is stored by reference, so later changes the caller makes to it also show
			// up in this condition.
			map.put("values", values);
			criteriaWithListValue.add(map);
		}

		/**
		 * Only nulls are refused; the bounds are not compared, so andIdBetween(10L, 5L) is stored
		 * as given with 10 first and 5 second.
		 */
		protected void addCriterion(String condition, Object value1, Object value2, String property) {
			if (value1 == null || value2 == null) {
				throw new RuntimeException("Between values for " + property + " cannot be null");
			}
			// Bounds are copied into a new list in argument order, so value1 is always at index 0
			// and value2 at index 1.
			List list = new ArrayList();
			list.add(value1);
			list.add(value2);
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			criteriaWithBetweenValue.add(map);
		}



		/**
		 * Conditions on id: the null checks take no value, the comparisons take a Long, and In and
		 * Between use the list and two-value overloads.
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
		 * For example andIdEqualTo(5L) adds the map {condition: "id =", value: 5} to
		 * criteriaWithSingleValue and returns this same Criteria.
		 */
		public Criteria andIdEqualTo(Long value) {
			addCriterion("id =", value, "id");
			return this;
		}

		public Criteria andIdNotEqualTo(Long value) {
			addCriterion("id <>", value, "id");
			return this;
		}

		public Criteria andIdGreaterThan(Long value) {
			addCriterion("id >", value, "id");
			return this;
		}

		public Criteria andIdGreaterThanOrEqualTo(Long value) {
			addCriterion("id >=", value, "id");
			return this;
		}

		public Criteria andIdLessThan(Long value) {
			addCriterion("id <", value, "id");
			return this;
		}

		public Criteria andIdLessThanOrEqualTo(Long value) {
			addCriterion("id <=", value, "id");
			return this;
		}

		/**
		 * The list is raw, so its element types are not checked here; andIdIn(null) throws "Value
		 * list for id cannot be null or empty".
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
		 * andIdBetween(1L, 9L) adds {condition: "id between", values: [1, 9]} to
		 * criteriaWithBetweenValue.
		 */
		public Criteria andIdBetween(Long value1, Long value2) {
			addCriterion("id between", value1, value2, "id");
			return this;
		}

		public Criteria andIdNotBetween(Long value1, Long value2) {
			addCriterion("id not between", value1, value2, "id");
			return this;
		}



		/**
		 * Same pattern as the id group, for doctorId with Long values; the condition text uses the
		 * column name doctorId as written.
		 */
		public Criteria andDoctorIdIsNull() {
			addCriterion("doctorId is null");
			return this;
		}

		public Criteria andDoctorIdIsNotNull() {
			addCriterion("doctorId is not null");
			return this;
		}

		public Criteria andDoctorIdEqualTo(Long value) {
			addCriterion("doctorId =", value, "doctorId");
			return this;
		}

		public Criteria andDoctorIdNotEqualTo(Long value) {
			addCriterion("doctorId <>", value, "doctorId");
			return this;
		}

		public Criteria andDoctorIdGreaterThan(Long value) {
			addCriterion("doctorId >", value, "doctorId");
			return this;
		}

		public Criteria andDoctorIdGreaterThanOrEqualTo(Long value) {
			addCriterion("doctorId >=", value, "doctorId");
			return this;
		}

		public Criteria andDoctorIdLessThan(Long value) {
			addCriterion("doctorId <", value, "doctorId");
			return this;
		}

		public Criteria andDoctorIdLessThanOrEqualTo(Long value) {
			addCriterion("doctorId <=", value, "doctorId");
			return this;
		}

		/**
		 * An empty list throws at once, so callers filtering by a possibly empty set of doctors
		 * must check for that before calling.
		 */
		public Criteria andDoctorIdIn(List values) {
			addCriterion("doctorId in", values, "doctorId");
			return this;
		}

		public Criteria andDoctorIdNotIn(List values) {
			addCriterion("doctorId not in", values, "doctorId");
			return this;
		}

		public Criteria andDoctorIdBetween(Long value1, Long value2) {
			addCriterion("doctorId between", value1, value2, "doctorId");
			return this;
		}

		public Criteria andDoctorIdNotBetween(Long value1, Long value2) {
			addCriterion("doctorId not between", value1, value2, "doctorId");
			return this;
		}



		/**
		 * Conditions on onMonday take String values; unlike the Long and Date groups, this group
		 * also has Like and NotLike.
		 */
		public Criteria andOnMondayIsNull() {
			addCriterion("onMonday is null");
			return this;
		}

		public Criteria andOnMondayIsNotNull() {
			addCriterion("onMonday is not null");
			return this;
		}

		public Criteria andOnMondayEqualTo(String value) {
			addCriterion("onMonday =", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayNotEqualTo(String value) {
			addCriterion("onMonday <>", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayGreaterThan(String value) {
			addCriterion("onMonday >", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayGreaterThanOrEqualTo(String value) {
			addCriterion("onMonday >=", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayLessThan(String value) {
			addCriterion("onMonday <", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayLessThanOrEqualTo(String value) {
			addCriterion("onMonday <=", value, "onMonday");
			return this;
		}

		/**
		 * The pattern is stored exactly as given; no wildcard characters are added, so the caller
		 * must put any pattern characters into the value.
		 */
		public Criteria andOnMondayLike(String value) {
			addCriterion("onMonday like", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayNotLike(String value) {
			addCriterion("onMonday not like", value, "onMonday");
			return this;
		}

		public Criteria andOnMondayIn(List values) {
			addCriterion("onMonday in", values, "onMonday");
			return this;
		}

		public Criteria andOnMondayNotIn(List values) {
			addCriterion("onMonday not in", values, "onMonday");
			return this;
		}

		/**
		 * Both bounds are Strings and are stored in argument order without any comparison between
		 * them.
		 */
		public Criteria andOnMondayBetween(String value1, String value2) {
			addCriterion("onMonday between", value1, value2, "onMonday");
			return this;
		}

		public Criteria andOnMondayNotBetween(String value1, String value2) {
			addCriterion("onMonday not between", value1, value2, "onMonday");
			return this;
		}



		/**
		 * Same String condition set as onMonday, for the onTuesday column.
		 */
		public Criteria andOnTuesdayIsNull() {
			addCriterion("onTuesday is null");
			return this;
		}

		public Criteria andOnTuesdayIsNotNull() {
			addCriterion("onTuesday is not null");
			return this;
		}

		public Criteria andOnTuesdayEqualTo(String value) {
			addCriterion("onTuesday =", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayNotEqualTo(String value) {
			addCriterion("onTuesday <>", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayGreaterThan(String value) {
			addCriterion("onTuesday >", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayGreaterThanOrEqualTo(String value) {
			addCriterion("onTuesday >=", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayLessThan(String value) {
			addCriterion("onTuesday <", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayLessThanOrEqualTo(String value) {
			addCriterion("onTuesday <=", value, "onTuesday");
			return this;
		}

		/**
		 * The value is stored as given with no wildcards added, as in the other Like methods.
		 */
		public Criteria andOnTuesdayLike(String value) {
			addCriterion("onTuesday like", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayNotLike(String value) {
			addCriterion("onTuesday not like", value, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayIn(List values) {
			addCriterion("onTuesday in", values, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayNotIn(List values) {
			addCriterion("onTuesday not in", values, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayBetween(String value1, String value2) {
			addCriterion("onTuesday between", value1, value2, "onTuesday");
			return this;
		}

		public Criteria andOnTuesdayNotBetween(String value1, String value2) {
			addCriterion("onTuesday not between", value1, value2, "onTuesday");
			return this;
		}



		/**
		 * Same String condition set as onMonday, for the onWednesday column.
		 */
		public Criteria andOnWednesdayIsNull() {
			addCriterion("onWednesday is null");
			return this;
		}

		public Criteria andOnWednesdayIsNotNull() {
			addCriterion("onWednesday is not null");
			return this;
		}

		public Criteria andOnWednesdayEqualTo(String value) {
			addCriterion("onWednesday =", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayNotEqualTo(String value) {
			addCriterion("onWednesday <>", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayGreaterThan(String value) {
			addCriterion("onWednesday >", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayGreaterThanOrEqualTo(String value) {
			addCriterion("onWednesday >=", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayLessThan(String value) {
			addCriterion("onWednesday <", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayLessThanOrEqualTo(String value) {
			addCriterion("onWednesday <=", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayLike(String value) {
			addCriterion("onWednesday like", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayNotLike(String value) {
			addCriterion("onWednesday not like", value, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayIn(List values) {
			addCriterion("onWednesday in", values, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayNotIn(List values) {
			addCriterion("onWednesday not in", values, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayBetween(String value1, String value2) {
			addCriterion("onWednesday between", value1, value2, "onWednesday");
			return this;
		}

		public Criteria andOnWednesdayNotBetween(String value1, String value2) {
			addCriterion("onWednesday not between", value1, value2, "onWednesday");
			return this;
		}



		/**
		 * This group's condition text and error messages use the column name thursday, without the
		 * on prefix that the Monday to Wednesday groups use.
		 */
		public Criteria andThursdayIsNull() {
			addCriterion("thursday is null");
			return this;
		}

		public Criteria andThursdayIsNotNull() {
			addCriterion("thursday is not null");
			return this;
		}

		public Criteria andThursdayEqualTo(String value) {
			addCriterion("thursday =", value, "thursday");
			return this;
		}

		public Criteria andThursdayNotEqualTo(String value) {
			addCriterion("thursday <>", value, "thursday");
			return this;
		}

		public Criteria andThursdayGreaterThan(String value) {
			addCriterion("thursday >", value, "thursday");
			return this;
		}

		public Criteria andThursdayGreaterThanOrEqualTo(String value) {
			addCriterion("thursday >=", value, "thursday");
			return this;
		}

		public Criteria andThursdayLessThan(String value) {
			addCriterion("thursday <", value, "thursday");
			return this;
		}

		public Criteria andThursdayLessThanOrEqualTo(String value) {
			addCriterion("thursday <=", value, "thursday");
			return this;
		}

		/**
		 * As with the other Like methods, any pattern characters must already be in the value.
		 */
		public Criteria andThursdayLike(String value) {
			addCriterion("thursday like", value, "thursday");
			return this;
		}

		public Criteria andThursdayNotLike(String value) {
			addCriterion("thursday not like", value, "thursday");
			return this;
		}

		public Criteria andThursdayIn(List values) {
			addCriterion("thursday in", values, "thursday");
			return this;
		}

		public Criteria andThursdayNotIn(List values) {
			addCriterion("thursday not in", values, "thursday");
			return this;
		}

		public Criteria andThursdayBetween(String value1, String value2) {
			addCriterion("thursday between", value1, value2, "thursday");
			return this;
		}

		public Criteria andThursdayNotBetween(String value1, String value2) {
			addCriterion("thursday not between", value1, value2, "thursday");
			return this;
		}



		/**
		 * Condition text and messages use the column name friday, the same short form as thursday.
		 */
		public Criteria andFridayIsNull() {
			addCriterion("friday is null");
			return this;
		}

		public Criteria andFridayIsNotNull() {
			addCriterion("friday is not null");
			return this;
		}

		public Criteria andFridayEqualTo(String value) {
			addCriterion("friday =", value, "friday");
			return this;
		}

		public Criteria andFridayNotEqualTo(String value) {
			addCriterion("friday <>", value, "friday");
			return this;
		}

		public Criteria andFridayGreaterThan(String value) {
			addCriterion("friday >", value, "friday");
			return this;
		}

		public Criteria andFridayGreaterThanOrEqualTo(String value) {
			addCriterion("friday >=", value, "friday");
			return this;
		}

		public Criteria andFridayLessThan(String value) {
			addCriterion("friday <", value, "friday");
			return this;
		}

		public Criteria andFridayLessThanOrEqualTo(String value) {
			addCriterion("friday <=", value, "friday");
			return this;
		}

		public Criteria andFridayLike(String value) {
			addCriterion("friday like", value, "friday");
			return this;
		}

		public Criteria andFridayNotLike(String value) {
			addCriterion("friday not like", value, "friday");
			return this;
		}

		public Criteria andFridayIn(List values) {
			addCriterion("friday in", values, "friday");
			return this;
		}

		public Criteria andFridayNotIn(List values) {
			addCriterion("friday not in", values, "friday");
			return this;
		}

		/**
		 * A null bound throws "Between values for friday cannot be null"; the two bounds are kept
		 * in the order given.
		 */
		public Criteria andFridayBetween(String value1, String value2) {
			addCriterion("friday between", value1, value2, "friday");
			return this;
		}

		public Criteria andFridayNotBetween(String value1, String value2) {
			addCriterion("friday not between", value1, value2, "friday");
			return this;
		}



		/**
		 * Condition text uses onSaturday, with the prefix, unlike the thursday and friday groups
		 * just above.
		 */
		public Criteria andOnSaturdayIsNull() {
			addCriterion("onSaturday is null");
			return this;
		}

		public Criteria andOnSaturdayIsNotNull() {
			addCriterion("onSaturday is not null");
			return this;
		}

		public Criteria andOnSaturdayEqualTo(String value) {
			addCriterion("onSaturday =", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayNotEqualTo(String value) {
			addCriterion("onSaturday <>", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayGreaterThan(String value) {
			addCriterion("onSaturday >", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayGreaterThanOrEqualTo(String value) {
			addCriterion("onSaturday >=", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayLessThan(String value) {
			addCriterion("onSaturday <", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayLessThanOrEqualTo(String value) {
			addCriterion("onSaturday <=", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayLike(String value) {
			addCriterion("onSaturday like", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayNotLike(String value) {
			addCriterion("onSaturday not like", value, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayIn(List values) {
			addCriterion("onSaturday in", values, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayNotIn(List values) {
			addCriterion("onSaturday not in", values, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayBetween(String value1, String value2) {
			addCriterion("onSaturday between", value1, value2, "onSaturday");
			return this;
		}

		public Criteria andOnSaturdayNotBetween(String value1, String value2) {
			addCriterion("onSaturday not between", value1, value2, "onSaturday");
			return this;
		}



		/**
		 * Condition text uses the short column name sunday; the methods match those of the other
		 * String day groups.
		 */
		public Criteria andSundayIsNull() {
			addCriterion("sunday is null");
			return this;
		}

		public Criteria andSundayIsNotNull() {
			addCriterion("sunday is not null");
			return this;
		}

		public Criteria andSundayEqualTo(String value) {
			addCriterion("sunday =", value, "sunday");
			return this;
		}

		public Criteria andSundayNotEqualTo(String value) {
			addCriterion("sunday <>", value, "sunday");
			return this;
		}

		public Criteria andSundayGreaterThan(String value) {
			addCriterion("sunday >", value, "sunday");
			return this;
		}

		public Criteria andSundayGreaterThanOrEqualTo(String value) {
			addCriterion("sunday >=", value, "sunday");
			return this;
		}

		public Criteria andSundayLessThan(String value) {
			addCriterion("sunday <", value, "sunday");
			return this;
		}

		public Criteria andSundayLessThanOrEqualTo(String value) {
			addCriterion("sunday <=", value, "sunday");
			return this;
		}

		public Criteria andSundayLike(String value) {
			addCriterion("sunday like", value, "sunday");
			return this;
		}

		public Criteria andSundayNotLike(String value) {
			addCriterion("sunday not like", value, "sunday");
			return this;
		}

		/**
		 * The list goes in by reference, so the caller should not change it after this call if the
		 * condition must stay as built.
		 */
		public Criteria andSundayIn(List values) {
			addCriterion("sunday in", values, "sunday");
			return this;
		}

		public Criteria andSundayNotIn(List values) {
			addCriterion("sunday not in", values, "sunday");
			return this;
		}

		public Criteria andSundayBetween(String value1, String value2) {
			addCriterion("sunday between", value1, value2, "sunday");
			return this;
		}

		public Criteria andSundayNotBetween(String value1, String value2) {
			addCriterion("sunday not between", value1, value2, "sunday");
			return this;
		}



		/**
		 * Conditions on createTime take java.util.Date values; there is no Like here, only null
		 * checks, comparisons, In and Between.
		 */
		public Criteria andCreateTimeIsNull() {
			addCriterion("createTime is null");
			return this;
		}

		public Criteria andCreateTimeIsNotNull() {
			addCriterion("createTime is not null");
			return this;
		}

		/**
		 * The Date object itself is stored, not a copy, so changing it later changes the value
		 * this condition holds.
		 */
		public Criteria andCreateTimeEqualTo(Date value) {
			addCriterion("createTime =", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeNotEqualTo(Date value) {
			addCriterion("createTime <>", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeGreaterThan(Date value) {
			addCriterion("createTime >", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeGreaterThanOrEqualTo(Date value) {
			addCriterion("createTime >=", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeLessThan(Date value) {
			addCriterion("createTime <", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeLessThanOrEqualTo(Date value) {
			addCriterion("createTime <=", value, "createTime");
			return this;
		}

		public Criteria andCreateTimeIn(List values) {
			addCriterion("createTime in", values, "createTime");
			return this;
		}

		public Criteria andCreateTimeNotIn(List values) {
			addCriterion("createTime not in", values, "createTime");
			return this;
		}

		/**
		 * For example andCreateTimeBetween(start, end) stores [start, end]; a null on either side
		 * throws before anything is added.
		 */
		public Criteria andCreateTimeBetween(Date value1, Date value2) {
			addCriterion("createTime between", value1, value2, "createTime");
			return this;
		}

		public Criteria andCreateTimeNotBetween(Date value1, Date value2) {
			addCriterion("createTime not between", value1, value2, "createTime");
			return this;
		}



		/**
		 * Same Date condition set as createTime, for the updTime column.
		 */
		public Criteria andUpdTimeIsNull() {
			addCriterion("updTime is null");
			return this;
		}

		public Criteria andUpdTimeIsNotNull() {
			addCriterion("updTime is not null");
			return this;
		}

		public Criteria andUpdTimeEqualTo(Date value) {
			addCriterion("updTime =", value, "updTime");
			return this;
		}

		public Criteria andUpdTimeNotEqualTo(Date value) {
			addCriterion("updTime <>", value, "updTime");
			return this;
		}

		public Criteria andUpdTimeGreaterThan(Date value) {
			addCriterion("updTime >", value, "updTime");
			return this;
		}

		public Criteria andUpdTimeGreaterThanOrEqualTo(Date value) {
			addCriterion("updTime >=", value, "updTime");
			return this;
		}

		public Criteria andUpdTimeLessThan(Date value) {
			addCriterion("updTime <", value, "updTime");
			return this;
		}

		public Criteria andUpdTimeLessThanOrEqualTo(Date value) {
			addCriterion("updTime <=", value, "updTime");
			return this;
		}

		/**
		 * Raw list, so nothing here checks that its items are Dates; an empty list throws "Value
		 * list for updTime cannot be null or empty".
		 */
		public Criteria andUpdTimeIn(List values) {
			addCriterion("updTime in", values, "updTime");
			return this;
		}

		public Criteria andUpdTimeNotIn(List values) {
			addCriterion("updTime not in", values, "updTime");
			return this;
		}

		/**
		 * Bounds are kept in argument order and not compared, the same as every other Between
		 * method in this class.
		 */
		public Criteria andUpdTimeBetween(Date value1, Date value2) {
			addCriterion("updTime between", value1, value2, "updTime");
			return this;
		}

		public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
			addCriterion("updTime not between", value1, value2, "updTime");
			return this;
		}

	}
}
