/*
 * Collects query conditions as plain data for a record whose columns include id, sessionId, paired
 * Fr and To fields for account id, account type, phone, answer start time, order status and
 * reason, plus duration, bill fields, recordUrl, two extra items, createTime and updTime. The
 * outer class holds an optional order-by text and a list of Criteria groups, which are appended by
 * createCriteria or by or(). A caller normally calls createCriteria first, which also registers
 * that first group, then chains andXxx methods on the returned group; any later group from
 * createCriteria is kept only if it is handed to or(). Each andXxx method passes a fixed condition
 * text, made of a column name and an operator, together with its value or values to one of four
 * addCriterion overloads, which reject null or empty input and file the entry by how many values
 * it carries. No SQL text is built here; the stored lists and the order-by text are exposed
 * through getters for whatever reads them.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are mutable and have no synchronization, so one example should be filled in by one
 * thread before it is read elsewhere.
 */
public class FreePhoneOrderExample {
	/**
	 * Stored exactly as given and null until set; no member here checks or parses it, so whatever
	 * string is set is what getOrderByClause returns.
	 */
	protected String orderByClause;

	/**
	 * Raw List of Criteria groups in insertion order. Both constructors set it; the public one to
	 * a new empty list, the copy constructor to the source's list. or() adds without checks, so
	 * nulls and duplicates can end up here.
	 */
	protected List oredCriteria;

	/**
	 * Starts with no groups and no order-by text, so getOredCriteria returns an empty list until
	 * createCriteria or or() is called.
	 */
	public FreePhoneOrderExample() {
		this.oredCriteria = new ArrayList();
	}

	/**
	 * Copies the two references, not the contents: the new instance and the source share one group
	 * list, so a group added to, or clear() called on, either of them is seen by both. Only
	 * subclasses and code in the same package can call it.
	 */
	protected FreePhoneOrderExample(FreePhoneOrderExample example) {
		this.orderByClause = example.orderByClause;
		this.oredCriteria = example.oredCriteria;
	}

	public void setOrderByClause(String orderByClause) {
		this.orderByClause = orderByClause;
	}

	public String getOrderByClause() {
		return this.orderByClause;
	}

	/**
	 * Returns the live list, not a copy, so a caller that adds to or removes from it changes this
	 * example directly.
	 */
	public List getOredCriteria() {
		return this.oredCriteria;
	}

	/**
	 * Appends the group as given, with no null check and no duplicate check; passing the same
	 * Criteria twice stores it twice. Unlike createCriteria, it adds even when the list already
	 * has entries.
	 */
	public void or(Criteria criteria) {
		this.oredCriteria.add(criteria);
	}

	/**
	 * The new group is registered only when the list is empty. Worked case: the first call adds
	 * group A and the size goes from 0 to 1; a second call returns group B but the size stays 1,
	 * so conditions put on B are dropped unless B is also passed to or().
	 */
	public Criteria createCriteria() {
		Criteria criteria = createCriteriaInternal();
		// The size test is what separates the first group from later ones; calling clear() resets
		// it, so the next createCriteria registers its group again.
		if (this.oredCriteria.size() == 0) {
			this.oredCriteria.add(criteria);
		}
		return criteria;
	}

	/**
	 * Factory step used by createCriteria. It is protected and not final, so a subclass can
	 * override it to return its own Criteria subtype without changing createCriteria.
	 */
	protected Criteria createCriteriaInternal() {
		Criteria criteria = new Criteria();
		return criteria;
	}

	/**
	 * Empties the group list but leaves orderByClause as it was. Because the copy constructor
	 * shares the list, this also empties the list of any instance copied from or into this one.
	 */
	public void clear() {
		this.oredCriteria.clear();
	}

	/**
	 * One group of conditions. Each andXxx method returns this so calls can be chained, and each
	 * call adds one entry. Entries are split across four lists by how many values they carry, so
	 * the order in which they were added is kept within each list but not across lists.
	 */
	public static class Criteria {

		// Criteria without any value
		protected List criteriaWithoutValue;

		// Criteria with only a single condition value
		protected List criteriaWithSingleValue;

		// Criteria with a list of condition values
		protected List criteriaWithListValue;

		// Criteria with two condition values, usually to produce the SQL:
		// 'WHERE COL BETWEN X AND Y'
		protected List criteriaWithBetweenValue;

		/**
		 * All four lists are created here, so the getters and isValid never meet a null list.
		 */
		protected Criteria() {
			super();
			this.criteriaWithoutValue = new ArrayList();
			this.criteriaWithSingleValue = new ArrayList();
			this.criteriaWithListValue = new ArrayList();
			this.criteriaWithBetweenValue = new ArrayList();
		}

		/**
		 * True when at least one of the four lists has an entry. A group fresh from createCriteria
		 * with no andXxx calls reports false. Example: after andIdEqualTo(5L) the single-value
		 * list has size 1, so the result is true.
		 */
		public boolean isValid() {
			return (this.criteriaWithoutValue.size() > 0
					|| this.criteriaWithSingleValue.size() > 0
					|| this.criteriaWithListValue.size() > 0 || this.criteriaWithBetweenValue
					.size() > 0);
		}

		/**
		 * Live list of bare condition Strings such as "id is null"; changes made through it change
		 * this group.
		 */
		public List getCriteriaWithoutValue() {
			return this.criteriaWithoutValue;
		}

		/**
		 * Live list of Maps, each with the keys "condition" and "value", one Map per comparison or
		 * like call.
		 */
		public List getCriteriaWithSingleValue() {
			return this.criteriaWithSingleValue;
		}

		/**
		 * Live list of Maps keyed "condition" and "values", where "values" is the caller's own
		 * List object as passed to an In or NotIn method.
		 */
		public List getCriteriaWithListValue() {
			return this.criteriaWithListValue;
		}

		/**
		 * Live list of Maps keyed "condition" and "values", where "values" is a new two-element
		 * list holding the lower bound and then the upper bound as passed.
		 */
		public List getCriteriaWithBetweenValue() {
			return this.criteriaWithBetweenValue;
		}

		/**
		 * Stores the bare condition text for the IsNull and IsNotNull forms. Only a null condition
		 * is rejected; an empty string is accepted and stored.
		 */
		protected void addCriterion(String condition) {
			// Every caller in this class passes a string literal, so this check only fires for a
			// subclass or same-package caller that passes null.
			if (condition == null) {
				throw new RuntimeException(
						"Value for condition cannot be null");
			}
			this.criteriaWithoutValue.add(condition);
		}

		/**
		 * Picked whenever the second argument's static type is not List and only one value
		 * follows. A null value throws, with a message built from property, for example "Value for
		 * id cannot be null"; the condition text itself is not checked.
		 */
		protected void addCriterion(String condition, Object value,
				String property) {
			if (value == null) {
				throw new RuntimeException("Value for " + property
						+ " cannot be null");
			}
			// A fresh HashMap per call keeps entries independent of one another; a reader of
			// getCriteriaWithSingleValue must look them up by exactly the keys "condition" and
			// "value".
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("value", value);
			this.criteriaWithSingleValue.add(map);
		}

		/**
		 * Picked when the second argument's static type is List, as in every In and NotIn method.
		 * Null or empty lists throw, for example andIdIn(new ArrayList()) fails with "Value list
		 * for id cannot be null or empty"; null elements inside a non-empty list are not checked.
		 */
		protected void addCriterion(String condition, List values,
				String property) {
			if ((values == null) || (values.size() == 0)) {
				throw new RuntimeException("Value list for " + property
						+ " cannot be null or empty");
			}
			Map map = new HashMap();
			map.put("condition", condition);
			// The caller's list object is stored, not a copy, so adding to or clearing that list
			// after this call changes the stored condition.
			map.put("values", values);
			this.criteriaWithListValue.add(map);
		}

		/**
		 * Both bounds must be non-null or the call throws naming the property. The bounds are not
		 * compared with each other, so andIdBetween(9L, 3L) is stored as [9, 3] without any error.
		 */
		protected void addCriterion(String condition, Object value1,
				Object value2, String property) {
			if ((value1 == null) || (value2 == null)) {
				throw new RuntimeException("Between values for " + property
						+ " cannot be null");
			}
			// The bounds are packed into a new list in argument order. The map uses the key
			// "values", the same key as the list overload, so a reader tells the two kinds apart
			// only by which getter returned the entry.
			List list = new ArrayList();
			list.add(value1);
			list.add(value2);
			Map map = new HashMap();
			map.put("condition", condition);
			map.put("values", list);
			this.criteriaWithBetweenValue.add(map);
		}

		/**
		 * The id conditions take Long values. The IsNull and IsNotNull forms carry no value and go
		 * to the no-value list; the other forms go to the single-value, list-value or between
		 * lists.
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
		 * A literal such as 5L is boxed automatically. A null Long throws from addCriterion, so to
		 * match rows with no id a caller must use andIdIsNull instead.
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
		 * The List is raw, so element types are not checked here; a list of Strings for this Long
		 * column compiles and is stored as given.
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
		 * value1 is stored first and value2 second; with andIdBetween(1L, 10L) the entry's
		 * "values" list is [1, 10], and under SQL rules between includes both ends.
		 */
		public Criteria andIdBetween(Long value1, Long value2) {
			addCriterion("id between", value1, value2, "id");
			return this;
		}

		/**
		 * Same storage as andIdBetween, only the condition text differs, so an identical [value1,
		 * value2] list is kept under "id not between".
		 */
		public Criteria andIdNotBetween(Long value1, Long value2) {
			addCriterion("id not between", value1, value2, "id");
			return this;
		}

		/**
		 * The sessionId conditions take Strings, and, unlike the Long groups, this group also has
		 * Like and NotLike forms.
		 */
		public Criteria andSessionIdIsNull() {
			addCriterion("sessionId is null");
			return this;
		}

		public Criteria andSessionIdIsNotNull() {
			addCriterion("sessionId is not null");
			return this;
		}

		public Criteria andSessionIdEqualTo(String value) {
			addCriterion("sessionId =", value, "sessionId");
			return this;
		}

		public Criteria andSessionIdNotEqualTo(String value) {
			addCriterion("sessionId <>", value, "sessionId");
			return this;
		}

		/**
		 * The value is a String. If the column holds text, greater and less compare characters one
		 * by one, so "10" counts as less than "9".
		 */
		public Criteria andSessionIdGreaterThan(String value) {
			addCriterion("sessionId >", value, "sessionId");
			return this;
		}

		public Criteria andSessionIdGreaterThanOrEqualTo(String value) {
			addCriterion("sessionId >=", value, "sessionId");
			return this;
		}

		public Criteria andSessionIdLessThan(String value) {
			addCriterion("sessionId <", value, "sessionId");
			return this;
		}

		public Criteria andSessionIdLessThanOrEqualTo(String value) {
			addCriterion("sessionId <=", value, "sessionId");
			return this;
		}

		/**
		 * The pattern is stored unchanged; no wildcard is added, so andSessionIdLike("abc")
		 * matches only "abc" under SQL rules, and a partial match needs the caller to include % or
		 * _ in the value.
		 */
		public Criteria andSessionIdLike(String value) {
			addCriterion("sessionId like", value, "sessionId");
			return this;
		}

		public Criteria andSessionIdNotLike(String value) {
			addCriterion("sessionId not like", value, "sessionId");
			return this;
		}

		/**
		 * An empty list throws rather than producing a condition that matches nothing, so callers
		 * with possibly empty input must check its size first.
		 */
		public Criteria andSessionIdIn(List values) {
			addCriterion("sessionId in", values, "sessionId");
			return this;
		}

		public Criteria andSessionIdNotIn(List values) {
			addCriterion("sessionId not in", values, "sessionId");
			return this;
		}

		public Criteria andSessionIdBetween(String value1, String value2) {
			addCriterion("sessionId between", value1, value2, "sessionId");
			return this;
		}

		public Criteria andSessionIdNotBetween(String value1, String value2) {
			addCriterion("sessionId not between", value1, value2, "sessionId");
			return this;
		}

		/**
		 * The accountIdFr conditions follow the same Long pattern as id; error messages name the
		 * property "accountIdFr".
		 */
		public Criteria andAccountIdFrIsNull() {
			addCriterion("accountIdFr is null");
			return this;
		}

		public Criteria andAccountIdFrIsNotNull() {
			addCriterion("accountIdFr is not null");
			return this;
		}

		/**
		 * A null value throws rather than being turned into an is-null test; andAccountIdFrIsNull
		 * covers that case.
		 */
		public Criteria andAccountIdFrEqualTo(Long value) {
			addCriterion("accountIdFr =", value, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrNotEqualTo(Long value) {
			addCriterion("accountIdFr <>", value, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrGreaterThan(Long value) {
			addCriterion("accountIdFr >", value, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrGreaterThanOrEqualTo(Long value) {
			addCriterion("accountIdFr >=", value, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrLessThan(Long value) {
			addCriterion("accountIdFr <", value, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrLessThanOrEqualTo(Long value) {
			addCriterion("accountIdFr <=", value, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrIn(List values) {
			addCriterion("accountIdFr in", values, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrNotIn(List values) {
			addCriterion("accountIdFr not in", values, "accountIdFr");
			return this;
		}

		/**
		 * The bounds are stored in the order given, for example [100, 200] for
		 * andAccountIdFrBetween(100L, 200L).
		 */
		public Criteria andAccountIdFrBetween(Long value1, Long value2) {
			addCriterion("accountIdFr between", value1, value2, "accountIdFr");
			return this;
		}

		public Criteria andAccountIdFrNotBetween(Long value1, Long value2) {
			addCriterion("accountIdFr not between", value1, value2,
					"accountIdFr");
			return this;
		}

		/**
		 * The condition text and the property name repeat the same literal, so renaming this
		 * column means changing both strings in every method of the group.
		 */
		public Criteria andAccountTypeFrIsNull() {
			addCriterion("accountTypeFr is null");
			return this;
		}

		public Criteria andAccountTypeFrIsNotNull() {
			addCriterion("accountTypeFr is not null");
			return this;
		}

		/**
		 * Only null is rejected, so an empty string is a valid value and is stored as a normal
		 * equality condition.
		 */
		public Criteria andAccountTypeFrEqualTo(String value) {
			addCriterion("accountTypeFr =", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrNotEqualTo(String value) {
			addCriterion("accountTypeFr <>", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrGreaterThan(String value) {
			addCriterion("accountTypeFr >", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrGreaterThanOrEqualTo(String value) {
			addCriterion("accountTypeFr >=", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrLessThan(String value) {
			addCriterion("accountTypeFr <", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrLessThanOrEqualTo(String value) {
			addCriterion("accountTypeFr <=", value, "accountTypeFr");
			return this;
		}

		/**
		 * Like on a String column: the value is used as the whole pattern, so wildcard characters
		 * in it are not escaped.
		 */
		public Criteria andAccountTypeFrLike(String value) {
			addCriterion("accountTypeFr like", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrNotLike(String value) {
			addCriterion("accountTypeFr not like", value, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrIn(List values) {
			addCriterion("accountTypeFr in", values, "accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrNotIn(List values) {
			addCriterion("accountTypeFr not in", values, "accountTypeFr");
			return this;
		}

		/**
		 * String bounds are stored as given; no ordering between them is checked here, so a
		 * reversed pair is kept as reversed.
		 */
		public Criteria andAccountTypeFrBetween(String value1, String value2) {
			addCriterion("accountTypeFr between", value1, value2,
					"accountTypeFr");
			return this;
		}

		public Criteria andAccountTypeFrNotBetween(String value1, String value2) {
			addCriterion("accountTypeFr not between", value1, value2,
					"accountTypeFr");
			return this;
		}

		/**
		 * The phoneFr values are Strings, so leading zeros or a plus sign are kept exactly as the
		 * caller typed them.
		 */
		public Criteria andPhoneFrIsNull() {
			addCriterion("phoneFr is null");
			return this;
		}

		public Criteria andPhoneFrIsNotNull() {
			addCriterion("phoneFr is not null");
			return this;
		}

		public Criteria andPhoneFrEqualTo(String value) {
			addCriterion("phoneFr =", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrNotEqualTo(String value) {
			addCriterion("phoneFr <>", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrGreaterThan(String value) {
			addCriterion("phoneFr >", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrGreaterThanOrEqualTo(String value) {
			addCriterion("phoneFr >=", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrLessThan(String value) {
			addCriterion("phoneFr <", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrLessThanOrEqualTo(String value) {
			addCriterion("phoneFr <=", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrLike(String value) {
			addCriterion("phoneFr like", value, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrNotLike(String value) {
			addCriterion("phoneFr not like", value, "phoneFr");
			return this;
		}

		/**
		 * Even a one-element list goes to the list-value list, not the single-value list, so a
		 * reader handles it as an In condition.
		 */
		public Criteria andPhoneFrIn(List values) {
			addCriterion("phoneFr in", values, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrNotIn(List values) {
			addCriterion("phoneFr not in", values, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrBetween(String value1, String value2) {
			addCriterion("phoneFr between", value1, value2, "phoneFr");
			return this;
		}

		public Criteria andPhoneFrNotBetween(String value1, String value2) {
			addCriterion("phoneFr not between", value1, value2, "phoneFr");
			return this;
		}

		/**
		 * The answerStartTimeFr values are Strings, not Date objects, so comparisons here work on
		 * text.
		 */
		public Criteria andAnswerStartTimeFrIsNull() {
			addCriterion("answerStartTimeFr is null");
			return this;
		}

		public Criteria andAnswerStartTimeFrIsNotNull() {
			addCriterion("answerStartTimeFr is not null");
			return this;
		}

		public Criteria andAnswerStartTimeFrEqualTo(String value) {
			addCriterion("answerStartTimeFr =", value, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrNotEqualTo(String value) {
			addCriterion("answerStartTimeFr <>", value, "answerStartTimeFr");
			return this;
		}

		/**
		 * Because the value is a String, greater-than gives time order only if every stored value
		 * and the argument use one fixed-width layout with the largest unit first.
		 */
		public Criteria andAnswerStartTimeFrGreaterThan(String value) {
			addCriterion("answerStartTimeFr >", value, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrGreaterThanOrEqualTo(String value) {
			addCriterion("answerStartTimeFr >=", value, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrLessThan(String value) {
			addCriterion("answerStartTimeFr <", value, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrLessThanOrEqualTo(String value) {
			addCriterion("answerStartTimeFr <=", value, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrLike(String value) {
			addCriterion("answerStartTimeFr like", value, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrNotLike(String value) {
			addCriterion("answerStartTimeFr not like", value,
					"answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrIn(List values) {
			addCriterion("answerStartTimeFr in", values, "answerStartTimeFr");
			return this;
		}

		public Criteria andAnswerStartTimeFrNotIn(List values) {
			addCriterion("answerStartTimeFr not in", values,
					"answerStartTimeFr");
			return this;
		}

		/**
		 * Both bounds are Strings; with one fixed-width layout the pair works as a time range,
		 * otherwise the range follows text order.
		 */
		public Criteria andAnswerStartTimeFrBetween(String value1, String value2) {
			addCriterion("answerStartTimeFr between", value1, value2,
					"answerStartTimeFr");
			return this;
		}

		/**
		 * Either bound being null throws, so an open-ended range has to use GreaterThanOrEqualTo
		 * or LessThanOrEqualTo instead.
		 */
		public Criteria andAnswerStartTimeFrNotBetween(String value1,
				String value2) {
			addCriterion("answerStartTimeFr not between", value1, value2,
					"answerStartTimeFr");
			return this;
		}

		/**
		 * The orderStatusFr values are free Strings; nothing here limits them to a fixed set of
		 * statuses.
		 */
		public Criteria andOrderStatusFrIsNull() {
			addCriterion("orderStatusFr is null");
			return this;
		}

		public Criteria andOrderStatusFrIsNotNull() {
			addCriterion("orderStatusFr is not null");
			return this;
		}

		public Criteria andOrderStatusFrEqualTo(String value) {
			addCriterion("orderStatusFr =", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrNotEqualTo(String value) {
			addCriterion("orderStatusFr <>", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrGreaterThan(String value) {
			addCriterion("orderStatusFr >", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrGreaterThanOrEqualTo(String value) {
			addCriterion("orderStatusFr >=", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrLessThan(String value) {
			addCriterion("orderStatusFr <", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrLessThanOrEqualTo(String value) {
			addCriterion("orderStatusFr <=", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrLike(String value) {
			addCriterion("orderStatusFr like", value, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrNotLike(String value) {
			addCriterion("orderStatusFr not like", value, "orderStatusFr");
			return this;
		}

		/**
		 * The list is stored by reference, so the set of statuses can still change until the query
		 * is run.
		 */
		public Criteria andOrderStatusFrIn(List values) {
			addCriterion("orderStatusFr in", values, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrNotIn(List values) {
			addCriterion("orderStatusFr not in", values, "orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrBetween(String value1, String value2) {
			addCriterion("orderStatusFr between", value1, value2,
					"orderStatusFr");
			return this;
		}

		public Criteria andOrderStatusFrNotBetween(String value1, String value2) {
			addCriterion("orderStatusFr not between", value1, value2,
					"orderStatusFr");
			return this;
		}

		/**
		 * The reasonFr conditions mirror the other String groups, each call adding one entry under
		 * "reasonFr".
		 */
		public Criteria andReasonFrIsNull() {
			addCriterion("reasonFr is null");
			return this;
		}

		public Criteria andReasonFrIsNotNull() {
			addCriterion("reasonFr is not null");
			return this;
		}

		public Criteria andReasonFrEqualTo(String value) {
			addCriterion("reasonFr =", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrNotEqualTo(String value) {
			addCriterion("reasonFr <>", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrGreaterThan(String value) {
			addCriterion("reasonFr >", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrGreaterThanOrEqualTo(String value) {
			addCriterion("reasonFr >=", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrLessThan(String value) {
			addCriterion("reasonFr <", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrLessThanOrEqualTo(String value) {
			addCriterion("reasonFr <=", value, "reasonFr");
			return this;
		}

		/**
		 * As with every Like here, no wildcards are added around the value.
		 */
		public Criteria andReasonFrLike(String value) {
			addCriterion("reasonFr like", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrNotLike(String value) {
			addCriterion("reasonFr not like", value, "reasonFr");
			return this;
		}

		public Criteria andReasonFrIn(List values) {
			addCriterion("reasonFr in", values, "reasonFr");
			return this;
		}

		public Criteria andReasonFrNotIn(List values) {
			addCriterion("reasonFr not in", values, "reasonFr");
			return this;
		}

		public Criteria andReasonFrBetween(String value1, String value2) {
			addCriterion("reasonFr between", value1, value2, "reasonFr");
			return this;
		}

		public Criteria andReasonFrNotBetween(String value1, String value2) {
			addCriterion("reasonFr not between", value1, value2, "reasonFr");
			return this;
		}

		/**
		 * The accountIdTo conditions take Long values like accountIdFr, but each has its own
		 * property name in error messages.
		 */
		public Criteria andAccountIdToIsNull() {
			addCriterion("accountIdTo is null");
			return this;
		}

		public Criteria andAccountIdToIsNotNull() {
			addCriterion("accountIdTo is not null");
			return this;
		}

		public Criteria andAccountIdToEqualTo(Long value) {
			addCriterion("accountIdTo =", value, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToNotEqualTo(Long value) {
			addCriterion("accountIdTo <>", value, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToGreaterThan(Long value) {
			addCriterion("accountIdTo >", value, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToGreaterThanOrEqualTo(Long value) {
			addCriterion("accountIdTo >=", value, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToLessThan(Long value) {
			addCriterion("accountIdTo <", value, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToLessThanOrEqualTo(Long value) {
			addCriterion("accountIdTo <=", value, "accountIdTo");
			return this;
		}

		/**
		 * Raw List: element types are not checked against Long.
		 */
		public Criteria andAccountIdToIn(List values) {
			addCriterion("accountIdTo in", values, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToNotIn(List values) {
			addCriterion("accountIdTo not in", values, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToBetween(Long value1, Long value2) {
			addCriterion("accountIdTo between", value1, value2, "accountIdTo");
			return this;
		}

		public Criteria andAccountIdToNotBetween(Long value1, Long value2) {
			addCriterion("accountIdTo not between", value1, value2,
					"accountIdTo");
			return this;
		}

		/**
		 * The accountTypeTo conditions take Strings, with the same Like and range forms as
		 * accountTypeFr.
		 */
		public Criteria andAccountTypeToIsNull() {
			addCriterion("accountTypeTo is null");
			return this;
		}

		public Criteria andAccountTypeToIsNotNull() {
			addCriterion("accountTypeTo is not null");
			return this;
		}

		public Criteria andAccountTypeToEqualTo(String value) {
			addCriterion("accountTypeTo =", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToNotEqualTo(String value) {
			addCriterion("accountTypeTo <>", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToGreaterThan(String value) {
			addCriterion("accountTypeTo >", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToGreaterThanOrEqualTo(String value) {
			addCriterion("accountTypeTo >=", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToLessThan(String value) {
			addCriterion("accountTypeTo <", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToLessThanOrEqualTo(String value) {
			addCriterion("accountTypeTo <=", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToLike(String value) {
			addCriterion("accountTypeTo like", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToNotLike(String value) {
			addCriterion("accountTypeTo not like", value, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToIn(List values) {
			addCriterion("accountTypeTo in", values, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToNotIn(List values) {
			addCriterion("accountTypeTo not in", values, "accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToBetween(String value1, String value2) {
			addCriterion("accountTypeTo between", value1, value2,
					"accountTypeTo");
			return this;
		}

		public Criteria andAccountTypeToNotBetween(String value1, String value2) {
			addCriterion("accountTypeTo not between", value1, value2,
					"accountTypeTo");
			return this;
		}

		/**
		 * The phoneTo values are Strings; a condition on phoneTo and one on phoneFr added to the
		 * same group both land in the single-value list, in call order.
		 */
		public Criteria andPhoneToIsNull() {
			addCriterion("phoneTo is null");
			return this;
		}

		public Criteria andPhoneToIsNotNull() {
			addCriterion("phoneTo is not null");
			return this;
		}

		public Criteria andPhoneToEqualTo(String value) {
			addCriterion("phoneTo =", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToNotEqualTo(String value) {
			addCriterion("phoneTo <>", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToGreaterThan(String value) {
			addCriterion("phoneTo >", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToGreaterThanOrEqualTo(String value) {
			addCriterion("phoneTo >=", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToLessThan(String value) {
			addCriterion("phoneTo <", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToLessThanOrEqualTo(String value) {
			addCriterion("phoneTo <=", value, "phoneTo");
			return this;
		}

		/**
		 * A partial phone match needs a pattern such as "%123" supplied by the caller.
		 */
		public Criteria andPhoneToLike(String value) {
			addCriterion("phoneTo like", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToNotLike(String value) {
			addCriterion("phoneTo not like", value, "phoneTo");
			return this;
		}

		public Criteria andPhoneToIn(List values) {
			addCriterion("phoneTo in", values, "phoneTo");
			return this;
		}

		public Criteria andPhoneToNotIn(List values) {
			addCriterion("phoneTo not in", values, "phoneTo");
			return this;
		}

		public Criteria andPhoneToBetween(String value1, String value2) {
			addCriterion("phoneTo between", value1, value2, "phoneTo");
			return this;
		}

		public Criteria andPhoneToNotBetween(String value1, String value2) {
			addCriterion("phoneTo not between", value1, value2, "phoneTo");
			return this;
		}

		/**
		 * The answerStartTimeTo values are Strings, so ordering follows text comparison as with
		 * answerStartTimeFr.
		 */
		public Criteria andAnswerStartTimeToIsNull() {
			addCriterion("answerStartTimeTo is null");
			return this;
		}

		public Criteria andAnswerStartTimeToIsNotNull() {
			addCriterion("answerStartTimeTo is not null");
			return this;
		}

		public Criteria andAnswerStartTimeToEqualTo(String value) {
			addCriterion("answerStartTimeTo =", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToNotEqualTo(String value) {
			addCriterion("answerStartTimeTo <>", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToGreaterThan(String value) {
			addCriterion("answerStartTimeTo >", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToGreaterThanOrEqualTo(String value) {
			addCriterion("answerStartTimeTo >=", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToLessThan(String value) {
			addCriterion("answerStartTimeTo <", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToLessThanOrEqualTo(String value) {
			addCriterion("answerStartTimeTo <=", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToLike(String value) {
			addCriterion("answerStartTimeTo like", value, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToNotLike(String value) {
			addCriterion("answerStartTimeTo not like", value,
					"answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToIn(List values) {
			addCriterion("answerStartTimeTo in", values, "answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToNotIn(List values) {
			addCriterion("answerStartTimeTo not in", values,
					"answerStartTimeTo");
			return this;
		}

		/**
		 * Both bounds must be non-null; the two Strings are stored in argument order.
		 */
		public Criteria andAnswerStartTimeToBetween(String value1, String value2) {
			addCriterion("answerStartTimeTo between", value1, value2,
					"answerStartTimeTo");
			return this;
		}

		public Criteria andAnswerStartTimeToNotBetween(String value1,
				String value2) {
			addCriterion("answerStartTimeTo not between", value1, value2,
					"answerStartTimeTo");
			return this;
		}

		/**
		 * The orderStatusTo values are free Strings, stored with the property name "orderStatusTo"
		 * for messages.
		 */
		public Criteria andOrderStatusToIsNull() {
			addCriterion("orderStatusTo is null");
			return this;
		}

		public Criteria andOrderStatusToIsNotNull() {
			addCriterion("orderStatusTo is not null");
			return this;
		}

		public Criteria andOrderStatusToEqualTo(String value) {
			addCriterion("orderStatusTo =", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToNotEqualTo(String value) {
			addCriterion("orderStatusTo <>", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToGreaterThan(String value) {
			addCriterion("orderStatusTo >", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToGreaterThanOrEqualTo(String value) {
			addCriterion("orderStatusTo >=", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToLessThan(String value) {
			addCriterion("orderStatusTo <", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToLessThanOrEqualTo(String value) {
			addCriterion("orderStatusTo <=", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToLike(String value) {
			addCriterion("orderStatusTo like", value, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToNotLike(String value) {
			addCriterion("orderStatusTo not like", value, "orderStatusTo");
			return this;
		}

		/**
		 * Null or empty lists throw with a message naming orderStatusTo.
		 */
		public Criteria andOrderStatusToIn(List values) {
			addCriterion("orderStatusTo in", values, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToNotIn(List values) {
			addCriterion("orderStatusTo not in", values, "orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToBetween(String value1, String value2) {
			addCriterion("orderStatusTo between", value1, value2,
					"orderStatusTo");
			return this;
		}

		public Criteria andOrderStatusToNotBetween(String value1, String value2) {
			addCriterion("orderStatusTo not between", value1, value2,
					"orderStatusTo");
			return this;
		}

		/**
		 * The reasonTo conditions take Strings and follow the same per-arity storage as every
		 * other group.
		 */
		public Criteria andReasonToIsNull() {
			addCriterion("reasonTo is null");
			return this;
		}

		public Criteria andReasonToIsNotNull() {
			addCriterion("reasonTo is not null");
			return this;
		}

		public Criteria andReasonToEqualTo(String value) {
			addCriterion("reasonTo =", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToNotEqualTo(String value) {
			addCriterion("reasonTo <>", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToGreaterThan(String value) {
			addCriterion("reasonTo >", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToGreaterThanOrEqualTo(String value) {
			addCriterion("reasonTo >=", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToLessThan(String value) {
			addCriterion("reasonTo <", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToLessThanOrEqualTo(String value) {
			addCriterion("reasonTo <=", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToLike(String value) {
			addCriterion("reasonTo like", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToNotLike(String value) {
			addCriterion("reasonTo not like", value, "reasonTo");
			return this;
		}

		public Criteria andReasonToIn(List values) {
			addCriterion("reasonTo in", values, "reasonTo");
			return this;
		}

		public Criteria andReasonToNotIn(List values) {
			addCriterion("reasonTo not in", values, "reasonTo");
			return this;
		}

		public Criteria andReasonToBetween(String value1, String value2) {
			addCriterion("reasonTo between", value1, value2, "reasonTo");
			return this;
		}

		public Criteria andReasonToNotBetween(String value1, String value2) {
			addCriterion("reasonTo not between", value1, value2, "reasonTo");
			return this;
		}

		/**
		 * The duration conditions take Long values, so numeric comparisons apply rather than text
		 * order.
		 */
		public Criteria andDurationIsNull() {
			addCriterion("duration is null");
			return this;
		}

		public Criteria andDurationIsNotNull() {
			addCriterion("duration is not null");
			return this;
		}

		public Criteria andDurationEqualTo(Long value) {
			addCriterion("duration =", value, "duration");
			return this;
		}

		public Criteria andDurationNotEqualTo(Long value) {
			addCriterion("duration <>", value, "duration");
			return this;
		}

		public Criteria andDurationGreaterThan(Long value) {
			addCriterion("duration >", value, "duration");
			return this;
		}

		public Criteria andDurationGreaterThanOrEqualTo(Long value) {
			addCriterion("duration >=", value, "duration");
			return this;
		}

		public Criteria andDurationLessThan(Long value) {
			addCriterion("duration <", value, "duration");
			return this;
		}

		public Criteria andDurationLessThanOrEqualTo(Long value) {
			addCriterion("duration <=", value, "duration");
			return this;
		}

		public Criteria andDurationIn(List values) {
			addCriterion("duration in", values, "duration");
			return this;
		}

		public Criteria andDurationNotIn(List values) {
			addCriterion("duration not in", values, "duration");
			return this;
		}

		/**
		 * andDurationBetween(30L, 60L) stores [30, 60]; under SQL rules between includes both
		 * ends, so 30 and 60 themselves match.
		 */
		public Criteria andDurationBetween(Long value1, Long value2) {
			addCriterion("duration between", value1, value2, "duration");
			return this;
		}

		public Criteria andDurationNotBetween(Long value1, Long value2) {
			addCriterion("duration not between", value1, value2, "duration");
			return this;
		}

		/**
		 * The billStartTime values are Strings, so range forms follow text order.
		 */
		public Criteria andBillStartTimeIsNull() {
			addCriterion("billStartTime is null");
			return this;
		}

		public Criteria andBillStartTimeIsNotNull() {
			addCriterion("billStartTime is not null");
			return this;
		}

		public Criteria andBillStartTimeEqualTo(String value) {
			addCriterion("billStartTime =", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeNotEqualTo(String value) {
			addCriterion("billStartTime <>", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeGreaterThan(String value) {
			addCriterion("billStartTime >", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeGreaterThanOrEqualTo(String value) {
			addCriterion("billStartTime >=", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeLessThan(String value) {
			addCriterion("billStartTime <", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeLessThanOrEqualTo(String value) {
			addCriterion("billStartTime <=", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeLike(String value) {
			addCriterion("billStartTime like", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeNotLike(String value) {
			addCriterion("billStartTime not like", value, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeIn(List values) {
			addCriterion("billStartTime in", values, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeNotIn(List values) {
			addCriterion("billStartTime not in", values, "billStartTime");
			return this;
		}

		public Criteria andBillStartTimeBetween(String value1, String value2) {
			addCriterion("billStartTime between", value1, value2,
					"billStartTime");
			return this;
		}

		public Criteria andBillStartTimeNotBetween(String value1, String value2) {
			addCriterion("billStartTime not between", value1, value2,
					"billStartTime");
			return this;
		}

		/**
		 * The billEndTime conditions mirror billStartTime, with Strings and the same set of forms.
		 */
		public Criteria andBillEndTimeIsNull() {
			addCriterion("billEndTime is null");
			return this;
		}

		public Criteria andBillEndTimeIsNotNull() {
			addCriterion("billEndTime is not null");
			return this;
		}

		public Criteria andBillEndTimeEqualTo(String value) {
			addCriterion("billEndTime =", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeNotEqualTo(String value) {
			addCriterion("billEndTime <>", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeGreaterThan(String value) {
			addCriterion("billEndTime >", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeGreaterThanOrEqualTo(String value) {
			addCriterion("billEndTime >=", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeLessThan(String value) {
			addCriterion("billEndTime <", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeLessThanOrEqualTo(String value) {
			addCriterion("billEndTime <=", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeLike(String value) {
			addCriterion("billEndTime like", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeNotLike(String value) {
			addCriterion("billEndTime not like", value, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeIn(List values) {
			addCriterion("billEndTime in", values, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeNotIn(List values) {
			addCriterion("billEndTime not in", values, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeBetween(String value1, String value2) {
			addCriterion("billEndTime between", value1, value2, "billEndTime");
			return this;
		}

		public Criteria andBillEndTimeNotBetween(String value1, String value2) {
			addCriterion("billEndTime not between", value1, value2,
					"billEndTime");
			return this;
		}

		/**
		 * The billPoints values are Strings, so if the column holds text, "10" counts as less than
		 * "9" in GreaterThan or LessThan.
		 */
		public Criteria andBillPointsIsNull() {
			addCriterion("billPoints is null");
			return this;
		}

		public Criteria andBillPointsIsNotNull() {
			addCriterion("billPoints is not null");
			return this;
		}

		public Criteria andBillPointsEqualTo(String value) {
			addCriterion("billPoints =", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsNotEqualTo(String value) {
			addCriterion("billPoints <>", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsGreaterThan(String value) {
			addCriterion("billPoints >", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsGreaterThanOrEqualTo(String value) {
			addCriterion("billPoints >=", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsLessThan(String value) {
			addCriterion("billPoints <", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsLessThanOrEqualTo(String value) {
			addCriterion("billPoints <=", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsLike(String value) {
			addCriterion("billPoints like", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsNotLike(String value) {
			addCriterion("billPoints not like", value, "billPoints");
			return this;
		}

		public Criteria andBillPointsIn(List values) {
			addCriterion("billPoints in", values, "billPoints");
			return this;
		}

		public Criteria andBillPointsNotIn(List values) {
			addCriterion("billPoints not in", values, "billPoints");
			return this;
		}

		public Criteria andBillPointsBetween(String value1, String value2) {
			addCriterion("billPoints between", value1, value2, "billPoints");
			return this;
		}

		public Criteria andBillPointsNotBetween(String value1, String value2) {
			addCriterion("billPoints not between", value1, value2,
					"billPoints");
			return this;
		}

		/**
		 * The billCalledStartTime values are Strings, so comparisons are text comparisons.
		 */
		public Criteria andBillCalledStartTimeIsNull() {
			addCriterion("billCalledStartTime is null");
			return this;
		}

		public Criteria andBillCalledStartTimeIsNotNull() {
			addCriterion("billCalledStartTime is not null");
			return this;
		}

		public Criteria andBillCalledStartTimeEqualTo(String value) {
			addCriterion("billCalledStartTime =", value, "billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeNotEqualTo(String value) {
			addCriterion("billCalledStartTime <>", value, "billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeGreaterThan(String value) {
			addCriterion("billCalledStartTime >", value, "billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeGreaterThanOrEqualTo(String value) {
			addCriterion("billCalledStartTime >=", value,
					"billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeLessThan(String value) {
			addCriterion("billCalledStartTime <", value, "billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeLessThanOrEqualTo(String value) {
			addCriterion("billCalledStartTime <=", value,
					"billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeLike(String value) {
			addCriterion("billCalledStartTime like", value,
					"billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeNotLike(String value) {
			addCriterion("billCalledStartTime not like", value,
					"billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeIn(List values) {
			addCriterion("billCalledStartTime in", values, "billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeNotIn(List values) {
			addCriterion("billCalledStartTime not in", values,
					"billCalledStartTime");
			return this;
		}

		/**
		 * Between needs both Strings non-null; they are kept in argument order.
		 */
		public Criteria andBillCalledStartTimeBetween(String value1,
				String value2) {
			addCriterion("billCalledStartTime between", value1, value2,
					"billCalledStartTime");
			return this;
		}

		public Criteria andBillCalledStartTimeNotBetween(String value1,
				String value2) {
			addCriterion("billCalledStartTime not between", value1, value2,
					"billCalledStartTime");
			return this;
		}

		/**
		 * The recordUrl conditions take Strings; Like is the usual way to match part of a value,
		 * with the caller adding %.
		 */
		public Criteria andRecordUrlIsNull() {
			addCriterion("recordUrl is null");
			return this;
		}

		public Criteria andRecordUrlIsNotNull() {
			addCriterion("recordUrl is not null");
			return this;
		}

		public Criteria andRecordUrlEqualTo(String value) {
			addCriterion("recordUrl =", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlNotEqualTo(String value) {
			addCriterion("recordUrl <>", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlGreaterThan(String value) {
			addCriterion("recordUrl >", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlGreaterThanOrEqualTo(String value) {
			addCriterion("recordUrl >=", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlLessThan(String value) {
			addCriterion("recordUrl <", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlLessThanOrEqualTo(String value) {
			addCriterion("recordUrl <=", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlLike(String value) {
			addCriterion("recordUrl like", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlNotLike(String value) {
			addCriterion("recordUrl not like", value, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlIn(List values) {
			addCriterion("recordUrl in", values, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlNotIn(List values) {
			addCriterion("recordUrl not in", values, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlBetween(String value1, String value2) {
			addCriterion("recordUrl between", value1, value2, "recordUrl");
			return this;
		}

		public Criteria andRecordUrlNotBetween(String value1, String value2) {
			addCriterion("recordUrl not between", value1, value2, "recordUrl");
			return this;
		}

		/**
		 * The extraItem1 conditions take Strings with the full set of comparison, Like, In and
		 * Between forms.
		 */
		public Criteria andExtraItem1IsNull() {
			addCriterion("extraItem1 is null");
			return this;
		}

		public Criteria andExtraItem1IsNotNull() {
			addCriterion("extraItem1 is not null");
			return this;
		}

		public Criteria andExtraItem1EqualTo(String value) {
			addCriterion("extraItem1 =", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1NotEqualTo(String value) {
			addCriterion("extraItem1 <>", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1GreaterThan(String value) {
			addCriterion("extraItem1 >", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1GreaterThanOrEqualTo(String value) {
			addCriterion("extraItem1 >=", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1LessThan(String value) {
			addCriterion("extraItem1 <", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1LessThanOrEqualTo(String value) {
			addCriterion("extraItem1 <=", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1Like(String value) {
			addCriterion("extraItem1 like", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1NotLike(String value) {
			addCriterion("extraItem1 not like", value, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1In(List values) {
			addCriterion("extraItem1 in", values, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1NotIn(List values) {
			addCriterion("extraItem1 not in", values, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1Between(String value1, String value2) {
			addCriterion("extraItem1 between", value1, value2, "extraItem1");
			return this;
		}

		public Criteria andExtraItem1NotBetween(String value1, String value2) {
			addCriterion("extraItem1 not between", value1, value2, "extraItem1");
			return this;
		}

		/**
		 * The extraItem2 conditions follow the same String pattern as extraItem1 under their own
		 * property name.
		 */
		public Criteria andExtraItem2IsNull() {
			addCriterion("extraItem2 is null");
			return this;
		}

		public Criteria andExtraItem2IsNotNull() {
			addCriterion("extraItem2 is not null");
			return this;
		}

		public Criteria andExtraItem2EqualTo(String value) {
			addCriterion("extraItem2 =", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2NotEqualTo(String value) {
			addCriterion("extraItem2 <>", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2GreaterThan(String value) {
			addCriterion("extraItem2 >", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2GreaterThanOrEqualTo(String value) {
			addCriterion("extraItem2 >=", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2LessThan(String value) {
			addCriterion("extraItem2 <", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2LessThanOrEqualTo(String value) {
			addCriterion("extraItem2 <=", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2Like(String value) {
			addCriterion("extraItem2 like", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2NotLike(String value) {
			addCriterion("extraItem2 not like", value, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2In(List values) {
			addCriterion("extraItem2 in", values, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2NotIn(List values) {
			addCriterion("extraItem2 not in", values, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2Between(String value1, String value2) {
			addCriterion("extraItem2 between", value1, value2, "extraItem2");
			return this;
		}

		public Criteria andExtraItem2NotBetween(String value1, String value2) {
			addCriterion("extraItem2 not between", value1, value2, "extraItem2");
			return this;
		}

		/**
		 * The createTime and updTime groups are the only ones that take java.util.Date values.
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
		 * The Date object is stored by reference, so calling setTime on it after this call changes
		 * the stored condition.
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
		 * Both Date bounds must be non-null; they are kept in argument order, and no check ensures
		 * value1 is earlier than value2.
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
		 * The updTime conditions take Date values and follow the same storage as createTime.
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

		public Criteria andUpdTimeIn(List values) {
			addCriterion("updTime in", values, "updTime");
			return this;
		}

		public Criteria andUpdTimeNotIn(List values) {
			addCriterion("updTime not in", values, "updTime");
			return this;
		}

		public Criteria andUpdTimeBetween(Date value1, Date value2) {
			addCriterion("updTime between", value1, value2, "updTime");
			return this;
		}

		/**
		 * Stored under "updTime not between" with the two bounds in argument order, in the same
		 * between list as the positive form.
		 */
		public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
			addCriterion("updTime not between", value1, value2, "updTime");
			return this;
		}
	}
}
