/*
 * Collects filter conditions over a set of doctor advance columns as plain data, to be read back
 * through the four getters. Each public and* method pairs one column name with an operator, such
 * as "money >=", and passes that string and its argument to one of four addCriterion overloads.
 * The overload is chosen by the shape of the argument: none, one value, a list, or a pair. Those
 * overloads check the argument, then append either the bare string or a map holding it under
 * "condition" (with "value" or "values") to one of four lists. isValid reports whether any of the
 * lists holds an entry, and every and* method returns the same instance so calls can be chained.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Construction is protected, so instances come from a subclass or from code in the same package.
 * An instance only grows: nothing here removes, resets or replaces entries, so a new set of
 * conditions needs a new object. The lists are plain ArrayLists with no synchronization, so
 * concurrent calls on one instance are not coordinated.
 */
public class DoctorAdvanceCriteria {
	/**
	 * Conditions with no operand, stored as bare strings such as "id is null"; only
	 * addCriterion(String) writes here, and only the IsNull and IsNotNull methods call it.
	 */
	protected List criteriaWithoutValue;

	/**
	 * One HashMap per comparison or like call, holding the keys "condition" and "value"; the value
	 * is the caller's own object, stored unchanged and never converted.
	 */
	protected List criteriaWithSingleValue;

	/**
	 * One HashMap per In or NotIn call, holding "condition" and "values", where "values" is the
	 * exact list the caller passed, not a copy.
	 */
	protected List criteriaWithListValue;

	/**
	 * One HashMap per Between or NotBetween call, holding "condition" and "values", where "values"
	 * is a list built here with exactly two bounds in call order.
	 */
	protected List criteriaWithBetweenValue;

	/**
	 * All four lists start empty, so a new instance reports isValid() false until a condition is
	 * added. Each list keeps its own call order, but nothing records how entries in different
	 * lists interleave: andIdIsNull().andIdEqualTo(5L) and the reverse order leave the same state.
	 */
	protected DoctorAdvanceCriteria() {
		super();
		criteriaWithoutValue = new ArrayList();
		criteriaWithSingleValue = new ArrayList();
		criteriaWithListValue = new ArrayList();
		criteriaWithBetweenValue = new ArrayList();
	}

	/**
	 * Checks the four sizes in turn and stops at the first non-empty list. For example, after only
	 * andStatusIn with a one-element list, the list-value list has size 1 and this returns true,
	 * while a fresh object returns false. Duplicates count like any other entry, and nothing
	 * checks whether the conditions contradict one another.
	 */
	public boolean isValid() {
		return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0 || criteriaWithListValue.size() > 0
				|| criteriaWithBetweenValue.size() > 0;
	}

	/**
	 * Returns the live field, not a copy, so adding or removing through the returned list changes
	 * this instance's state and its isValid result; the same holds for the three getters below.
	 */
	public List getCriteriaWithoutValue() {
		return criteriaWithoutValue;
	}

	/**
	 * Every entry is a Map; read the condition text with get("condition") and the operand with
	 * get("value"). The operand is never null, because null is refused when added.
	 */
	public List getCriteriaWithSingleValue() {
		return criteriaWithSingleValue;
	}

	/**
	 * Each entry's "values" is the caller's own list and had at least one element when added,
	 * since null and empty lists are refused; later changes the caller makes to that list show up
	 * here.
	 */
	public List getCriteriaWithListValue() {
		return criteriaWithListValue;
	}

	/**
	 * Each entry's "values" holds exactly two elements: index 0 is value1 and index 1 is value2 as
	 * passed, both non-null.
	 */
	public List getCriteriaWithBetweenValue() {
		return criteriaWithBetweenValue;
	}

	/**
	 * The condition string already holds the whole test, so no operand is stored alongside it.
	 */
	protected void addCriterion(String condition) {
		// Only the condition is checked. Because a RuntimeException stops the chain at the failing
		// call, entries added by earlier calls in the same chain stay in the lists.
		if (condition == null) {
			throw new RuntimeException("Value for condition cannot be null");
		}
		criteriaWithoutValue.add(condition);
	}

	/**
	 * Used for =, <>, >, >=, <, <=, like and not like. The condition ends with the operator, and
	 * the value is kept beside it in the map rather than joined into the string. The property
	 * argument is used only to build the error message.
	 */
	protected void addCriterion(String condition, Object value, String property) {
		// A null operand is refused rather than stored: andMoneyEqualTo(null) throws with the
		// message "Value for money cannot be null". The condition itself is not checked here.
		// Conditions on null columns go through the IsNull and IsNotNull methods instead.
		if (value == null) {
			throw new RuntimeException("Value for " + property + " cannot be null");
		}
		// A new map is made on every call, so two identical calls add two separate, equal entries;
		// nothing removes duplicates.
		Map map = new HashMap();
		map.put("condition", condition);
		map.put("value", value);
		criteriaWithSingleValue.add(map);
	}

	/**
	 * Java picks this overload over the Object one whenever the argument is statically typed List,
	 * as it is in every In and NotIn method. A List held in a variable typed Object would resolve
	 * to the single-value overload instead and land in the other list under the key "value".
	 */
	protected void addCriterion(String condition, List values, String property) {
		// Both null and empty lists fail: andIdIn(new ArrayList()) throws "Value list for id
		// cannot be null or empty" and adds nothing. The elements themselves are not checked, so a
		// list holding nulls or values of another type is accepted.
		if (values == null || values.size() == 0) {
			throw new RuntimeException("Value list for " + property + " cannot be null or empty");
		}
		Map map = new HashMap();
		map.put("condition", condition);
		// The caller's list object is stored itself, so adding to it after this call changes the
		// stored condition.
		map.put("values", values);
		criteriaWithListValue.add(map);
	}

	/**
	 * Serves the Between and NotBetween methods; the bounds are typed Long, String or Date by the
	 * public method but are held as Object here.
	 */
	protected void addCriterion(String condition, Object value1, Object value2, String property) {
		// Either bound being null rejects the whole call, and nothing is added. The two bounds are
		// not compared, so andIdBetween(10L, 5L) is stored as given, with 10 first.
		if (value1 == null || value2 == null) {
			throw new RuntimeException("Between values for " + property + " cannot be null");
		}
		// The pair is wrapped in a fresh list so that readers find the same "values" key used by
		// list conditions. This list always has size 2, and later changes to the caller's
		// variables do not affect it.
		List list = new ArrayList();
		list.add(value1);
		list.add(value2);
		Map map = new HashMap();
		map.put("condition", condition);
		map.put("values", list);
		// Kept in its own list apart from In and NotIn entries, even though both use the key
		// "values", so readers can tell a two-bound range from a set of allowed values.
		criteriaWithBetweenValue.add(map);
	}

	/**
	 * The id methods take Long operands. There are twelve of them, with no Like or NotLike. IsNull
	 * and IsNotNull go to the no-value list; the six comparisons, the In pair and the Between pair
	 * go to the other three lists.
	 */
	public DoctorAdvanceCriteria andIdIsNull() {
		addCriterion("id is null");
		return this;
	}

	public DoctorAdvanceCriteria andIdIsNotNull() {
		addCriterion("id is not null");
		return this;
	}

	/**
	 * For example, andIdEqualTo(7L) appends a map with condition "id =" and value 7L to the
	 * single-value list. Because the parameter is a boxed Long, passing null is possible and
	 * throws.
	 */
	public DoctorAdvanceCriteria andIdEqualTo(Long value) {
		addCriterion("id =", value, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdNotEqualTo(Long value) {
		addCriterion("id <>", value, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdGreaterThan(Long value) {
		addCriterion("id >", value, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdGreaterThanOrEqualTo(Long value) {
		addCriterion("id >=", value, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdLessThan(Long value) {
		addCriterion("id <", value, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdLessThanOrEqualTo(Long value) {
		addCriterion("id <=", value, "id");
		return this;
	}

	/**
	 * In and NotIn take a raw List, so element types are not checked against Long. The list must
	 * hold at least one element or the call throws.
	 */
	public DoctorAdvanceCriteria andIdIn(List values) {
		addCriterion("id in", values, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdNotIn(List values) {
		addCriterion("id not in", values, "id");
		return this;
	}

	/**
	 * For example, andIdBetween(1L, 100L) stores condition "id between" with values [1, 100] in
	 * the between list.
	 */
	public DoctorAdvanceCriteria andIdBetween(Long value1, Long value2) {
		addCriterion("id between", value1, value2, "id");
		return this;
	}

	public DoctorAdvanceCriteria andIdNotBetween(Long value1, Long value2) {
		addCriterion("id not between", value1, value2, "id");
		return this;
	}

	/**
	 * The doctor_id methods take String operands, so the range methods such as GreaterThan accept
	 * text as well. Unlike id, this column also has Like and NotLike, giving fourteen methods.
	 */
	public DoctorAdvanceCriteria andDoctor_idIsNull() {
		addCriterion("doctor_id is null");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idIsNotNull() {
		addCriterion("doctor_id is not null");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idEqualTo(String value) {
		addCriterion("doctor_id =", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idNotEqualTo(String value) {
		addCriterion("doctor_id <>", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idGreaterThan(String value) {
		addCriterion("doctor_id >", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idGreaterThanOrEqualTo(String value) {
		addCriterion("doctor_id >=", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idLessThan(String value) {
		addCriterion("doctor_id <", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idLessThanOrEqualTo(String value) {
		addCriterion("doctor_id <=", value, "doctor_id");
		return this;
	}

	/**
	 * The value is stored unchanged: no wildcard characters are added, so andDoctor_idLike("ab")
	 * stores exactly "ab". Any pattern characters must be part of the argument.
	 */
	public DoctorAdvanceCriteria andDoctor_idLike(String value) {
		addCriterion("doctor_id like", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idNotLike(String value) {
		addCriterion("doctor_id not like", value, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idIn(List values) {
		addCriterion("doctor_id in", values, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idNotIn(List values) {
		addCriterion("doctor_id not in", values, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idBetween(String value1, String value2) {
		addCriterion("doctor_id between", value1, value2, "doctor_id");
		return this;
	}

	public DoctorAdvanceCriteria andDoctor_idNotBetween(String value1, String value2) {
		addCriterion("doctor_id not between", value1, value2, "doctor_id");
		return this;
	}

	/**
	 * The payrecord_id methods follow the id set exactly: Long operands, twelve methods and no
	 * Like or NotLike.
	 */
	public DoctorAdvanceCriteria andPayrecord_idIsNull() {
		addCriterion("payrecord_id is null");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idIsNotNull() {
		addCriterion("payrecord_id is not null");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idEqualTo(Long value) {
		addCriterion("payrecord_id =", value, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idNotEqualTo(Long value) {
		addCriterion("payrecord_id <>", value, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idGreaterThan(Long value) {
		addCriterion("payrecord_id >", value, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idGreaterThanOrEqualTo(Long value) {
		addCriterion("payrecord_id >=", value, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idLessThan(Long value) {
		addCriterion("payrecord_id <", value, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idLessThanOrEqualTo(Long value) {
		addCriterion("payrecord_id <=", value, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idIn(List values) {
		addCriterion("payrecord_id in", values, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idNotIn(List values) {
		addCriterion("payrecord_id not in", values, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idBetween(Long value1, Long value2) {
		addCriterion("payrecord_id between", value1, value2, "payrecord_id");
		return this;
	}

	public DoctorAdvanceCriteria andPayrecord_idNotBetween(Long value1, Long value2) {
		addCriterion("payrecord_id not between", value1, value2, "payrecord_id");
		return this;
	}

	/**
	 * The bank_card_id methods are the same fourteen String-typed methods as doctor_id. In each
	 * call the property argument repeats the column name, so failures report "bank_card_id".
	 */
	public DoctorAdvanceCriteria andBank_card_idIsNull() {
		addCriterion("bank_card_id is null");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idIsNotNull() {
		addCriterion("bank_card_id is not null");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idEqualTo(String value) {
		addCriterion("bank_card_id =", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idNotEqualTo(String value) {
		addCriterion("bank_card_id <>", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idGreaterThan(String value) {
		addCriterion("bank_card_id >", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idGreaterThanOrEqualTo(String value) {
		addCriterion("bank_card_id >=", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idLessThan(String value) {
		addCriterion("bank_card_id <", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idLessThanOrEqualTo(String value) {
		addCriterion("bank_card_id <=", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idLike(String value) {
		addCriterion("bank_card_id like", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idNotLike(String value) {
		addCriterion("bank_card_id not like", value, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idIn(List values) {
		addCriterion("bank_card_id in", values, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idNotIn(List values) {
		addCriterion("bank_card_id not in", values, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idBetween(String value1, String value2) {
		addCriterion("bank_card_id between", value1, value2, "bank_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andBank_card_idNotBetween(String value1, String value2) {
		addCriterion("bank_card_id not between", value1, value2, "bank_card_id");
		return this;
	}

	/**
	 * The card_open_user methods are fourteen String-typed methods. The column name appears both
	 * in the condition text and in the property argument, so a renamed column has to change in
	 * both places in every method.
	 */
	public DoctorAdvanceCriteria andCard_open_userIsNull() {
		addCriterion("card_open_user is null");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userIsNotNull() {
		addCriterion("card_open_user is not null");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userEqualTo(String value) {
		addCriterion("card_open_user =", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userNotEqualTo(String value) {
		addCriterion("card_open_user <>", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userGreaterThan(String value) {
		addCriterion("card_open_user >", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userGreaterThanOrEqualTo(String value) {
		addCriterion("card_open_user >=", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userLessThan(String value) {
		addCriterion("card_open_user <", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userLessThanOrEqualTo(String value) {
		addCriterion("card_open_user <=", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userLike(String value) {
		addCriterion("card_open_user like", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userNotLike(String value) {
		addCriterion("card_open_user not like", value, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userIn(List values) {
		addCriterion("card_open_user in", values, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userNotIn(List values) {
		addCriterion("card_open_user not in", values, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userBetween(String value1, String value2) {
		addCriterion("card_open_user between", value1, value2, "card_open_user");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_userNotBetween(String value1, String value2) {
		addCriterion("card_open_user not between", value1, value2, "card_open_user");
		return this;
	}

	/**
	 * The card_open_bank methods follow the same String pattern. For example,
	 * andCard_open_bankNotIn with an empty list throws and leaves the lists as they were.
	 */
	public DoctorAdvanceCriteria andCard_open_bankIsNull() {
		addCriterion("card_open_bank is null");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankIsNotNull() {
		addCriterion("card_open_bank is not null");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankEqualTo(String value) {
		addCriterion("card_open_bank =", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankNotEqualTo(String value) {
		addCriterion("card_open_bank <>", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankGreaterThan(String value) {
		addCriterion("card_open_bank >", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankGreaterThanOrEqualTo(String value) {
		addCriterion("card_open_bank >=", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankLessThan(String value) {
		addCriterion("card_open_bank <", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankLessThanOrEqualTo(String value) {
		addCriterion("card_open_bank <=", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankLike(String value) {
		addCriterion("card_open_bank like", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankNotLike(String value) {
		addCriterion("card_open_bank not like", value, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankIn(List values) {
		addCriterion("card_open_bank in", values, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankNotIn(List values) {
		addCriterion("card_open_bank not in", values, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankBetween(String value1, String value2) {
		addCriterion("card_open_bank between", value1, value2, "card_open_bank");
		return this;
	}

	public DoctorAdvanceCriteria andCard_open_bankNotBetween(String value1, String value2) {
		addCriterion("card_open_bank not between", value1, value2, "card_open_bank");
		return this;
	}

	/**
	 * The open_user_tel methods are typed String. Range methods such as LessThan store the String
	 * exactly as passed; nothing here parses or normalizes it.
	 */
	public DoctorAdvanceCriteria andOpen_user_telIsNull() {
		addCriterion("open_user_tel is null");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telIsNotNull() {
		addCriterion("open_user_tel is not null");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telEqualTo(String value) {
		addCriterion("open_user_tel =", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telNotEqualTo(String value) {
		addCriterion("open_user_tel <>", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telGreaterThan(String value) {
		addCriterion("open_user_tel >", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telGreaterThanOrEqualTo(String value) {
		addCriterion("open_user_tel >=", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telLessThan(String value) {
		addCriterion("open_user_tel <", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telLessThanOrEqualTo(String value) {
		addCriterion("open_user_tel <=", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telLike(String value) {
		addCriterion("open_user_tel like", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telNotLike(String value) {
		addCriterion("open_user_tel not like", value, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telIn(List values) {
		addCriterion("open_user_tel in", values, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telNotIn(List values) {
		addCriterion("open_user_tel not in", values, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telBetween(String value1, String value2) {
		addCriterion("open_user_tel between", value1, value2, "open_user_tel");
		return this;
	}

	public DoctorAdvanceCriteria andOpen_user_telNotBetween(String value1, String value2) {
		addCriterion("open_user_tel not between", value1, value2, "open_user_tel");
		return this;
	}

	/**
	 * The money methods take String operands rather than a numeric type, so
	 * andMoneyGreaterThan("100") stores the String "100". Like the other String columns, money
	 * also has Like and NotLike.
	 */
	public DoctorAdvanceCriteria andMoneyIsNull() {
		addCriterion("money is null");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyIsNotNull() {
		addCriterion("money is not null");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyEqualTo(String value) {
		addCriterion("money =", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyNotEqualTo(String value) {
		addCriterion("money <>", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyGreaterThan(String value) {
		addCriterion("money >", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyGreaterThanOrEqualTo(String value) {
		addCriterion("money >=", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyLessThan(String value) {
		addCriterion("money <", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyLessThanOrEqualTo(String value) {
		addCriterion("money <=", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyLike(String value) {
		addCriterion("money like", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyNotLike(String value) {
		addCriterion("money not like", value, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyIn(List values) {
		addCriterion("money in", values, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyNotIn(List values) {
		addCriterion("money not in", values, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyBetween(String value1, String value2) {
		addCriterion("money between", value1, value2, "money");
		return this;
	}

	public DoctorAdvanceCriteria andMoneyNotBetween(String value1, String value2) {
		addCriterion("money not between", value1, value2, "money");
		return this;
	}

	/**
	 * The apply_time methods take java.util.Date operands and have no Like methods. A Date is
	 * mutable and the object itself is stored, so changing it after the call changes the stored
	 * condition.
	 */
	public DoctorAdvanceCriteria andApply_timeIsNull() {
		addCriterion("apply_time is null");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeIsNotNull() {
		addCriterion("apply_time is not null");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeEqualTo(Date value) {
		addCriterion("apply_time =", value, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeNotEqualTo(Date value) {
		addCriterion("apply_time <>", value, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeGreaterThan(Date value) {
		addCriterion("apply_time >", value, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeGreaterThanOrEqualTo(Date value) {
		addCriterion("apply_time >=", value, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeLessThan(Date value) {
		addCriterion("apply_time <", value, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeLessThanOrEqualTo(Date value) {
		addCriterion("apply_time <=", value, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeIn(List values) {
		addCriterion("apply_time in", values, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeNotIn(List values) {
		addCriterion("apply_time not in", values, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeBetween(Date value1, Date value2) {
		addCriterion("apply_time between", value1, value2, "apply_time");
		return this;
	}

	public DoctorAdvanceCriteria andApply_timeNotBetween(Date value1, Date value2) {
		addCriterion("apply_time not between", value1, value2, "apply_time");
		return this;
	}

	/**
	 * The apply_type methods are the fourteen String-typed methods, including Like and NotLike,
	 * built the same way as those for status.
	 */
	public DoctorAdvanceCriteria andApply_typeIsNull() {
		addCriterion("apply_type is null");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeIsNotNull() {
		addCriterion("apply_type is not null");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeEqualTo(String value) {
		addCriterion("apply_type =", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeNotEqualTo(String value) {
		addCriterion("apply_type <>", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeGreaterThan(String value) {
		addCriterion("apply_type >", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeGreaterThanOrEqualTo(String value) {
		addCriterion("apply_type >=", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeLessThan(String value) {
		addCriterion("apply_type <", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeLessThanOrEqualTo(String value) {
		addCriterion("apply_type <=", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeLike(String value) {
		addCriterion("apply_type like", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeNotLike(String value) {
		addCriterion("apply_type not like", value, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeIn(List values) {
		addCriterion("apply_type in", values, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeNotIn(List values) {
		addCriterion("apply_type not in", values, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeBetween(String value1, String value2) {
		addCriterion("apply_type between", value1, value2, "apply_type");
		return this;
	}

	public DoctorAdvanceCriteria andApply_typeNotBetween(String value1, String value2) {
		addCriterion("apply_type not between", value1, value2, "apply_type");
		return this;
	}

	/**
	 * The pay_card_id methods are String-typed, with the same fourteen operations as bank_card_id,
	 * each naming pay_card_id in its condition text.
	 */
	public DoctorAdvanceCriteria andPay_card_idIsNull() {
		addCriterion("pay_card_id is null");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idIsNotNull() {
		addCriterion("pay_card_id is not null");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idEqualTo(String value) {
		addCriterion("pay_card_id =", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idNotEqualTo(String value) {
		addCriterion("pay_card_id <>", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idGreaterThan(String value) {
		addCriterion("pay_card_id >", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idGreaterThanOrEqualTo(String value) {
		addCriterion("pay_card_id >=", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idLessThan(String value) {
		addCriterion("pay_card_id <", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idLessThanOrEqualTo(String value) {
		addCriterion("pay_card_id <=", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idLike(String value) {
		addCriterion("pay_card_id like", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idNotLike(String value) {
		addCriterion("pay_card_id not like", value, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idIn(List values) {
		addCriterion("pay_card_id in", values, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idNotIn(List values) {
		addCriterion("pay_card_id not in", values, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idBetween(String value1, String value2) {
		addCriterion("pay_card_id between", value1, value2, "pay_card_id");
		return this;
	}

	public DoctorAdvanceCriteria andPay_card_idNotBetween(String value1, String value2) {
		addCriterion("pay_card_id not between", value1, value2, "pay_card_id");
		return this;
	}

	/**
	 * The pay_ip methods are String-typed. For example, andPay_ipEqualTo(null) throws "Value for
	 * pay_ip cannot be null"; use andPay_ipIsNull for null rows.
	 */
	public DoctorAdvanceCriteria andPay_ipIsNull() {
		addCriterion("pay_ip is null");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipIsNotNull() {
		addCriterion("pay_ip is not null");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipEqualTo(String value) {
		addCriterion("pay_ip =", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipNotEqualTo(String value) {
		addCriterion("pay_ip <>", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipGreaterThan(String value) {
		addCriterion("pay_ip >", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipGreaterThanOrEqualTo(String value) {
		addCriterion("pay_ip >=", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipLessThan(String value) {
		addCriterion("pay_ip <", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipLessThanOrEqualTo(String value) {
		addCriterion("pay_ip <=", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipLike(String value) {
		addCriterion("pay_ip like", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipNotLike(String value) {
		addCriterion("pay_ip not like", value, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipIn(List values) {
		addCriterion("pay_ip in", values, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipNotIn(List values) {
		addCriterion("pay_ip not in", values, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipBetween(String value1, String value2) {
		addCriterion("pay_ip between", value1, value2, "pay_ip");
		return this;
	}

	public DoctorAdvanceCriteria andPay_ipNotBetween(String value1, String value2) {
		addCriterion("pay_ip not between", value1, value2, "pay_ip");
		return this;
	}

	/**
	 * The option_tlr_id methods are the String-typed set of fourteen, each passing option_tlr_id
	 * as both column text and property name.
	 */
	public DoctorAdvanceCriteria andOption_tlr_idIsNull() {
		addCriterion("option_tlr_id is null");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idIsNotNull() {
		addCriterion("option_tlr_id is not null");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idEqualTo(String value) {
		addCriterion("option_tlr_id =", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idNotEqualTo(String value) {
		addCriterion("option_tlr_id <>", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idGreaterThan(String value) {
		addCriterion("option_tlr_id >", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idGreaterThanOrEqualTo(String value) {
		addCriterion("option_tlr_id >=", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idLessThan(String value) {
		addCriterion("option_tlr_id <", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idLessThanOrEqualTo(String value) {
		addCriterion("option_tlr_id <=", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idLike(String value) {
		addCriterion("option_tlr_id like", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idNotLike(String value) {
		addCriterion("option_tlr_id not like", value, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idIn(List values) {
		addCriterion("option_tlr_id in", values, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idNotIn(List values) {
		addCriterion("option_tlr_id not in", values, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idBetween(String value1, String value2) {
		addCriterion("option_tlr_id between", value1, value2, "option_tlr_id");
		return this;
	}

	public DoctorAdvanceCriteria andOption_tlr_idNotBetween(String value1, String value2) {
		addCriterion("option_tlr_id not between", value1, value2, "option_tlr_id");
		return this;
	}

	/**
	 * The create_date methods take Date operands. There are twelve of them, with no Like; In and
	 * NotIn take a raw List whose elements are not checked to be Dates.
	 */
	public DoctorAdvanceCriteria andCreate_dateIsNull() {
		addCriterion("create_date is null");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateIsNotNull() {
		addCriterion("create_date is not null");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateEqualTo(Date value) {
		addCriterion("create_date =", value, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateNotEqualTo(Date value) {
		addCriterion("create_date <>", value, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateGreaterThan(Date value) {
		addCriterion("create_date >", value, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateGreaterThanOrEqualTo(Date value) {
		addCriterion("create_date >=", value, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateLessThan(Date value) {
		addCriterion("create_date <", value, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateLessThanOrEqualTo(Date value) {
		addCriterion("create_date <=", value, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateIn(List values) {
		addCriterion("create_date in", values, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateNotIn(List values) {
		addCriterion("create_date not in", values, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateBetween(Date value1, Date value2) {
		addCriterion("create_date between", value1, value2, "create_date");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_dateNotBetween(Date value1, Date value2) {
		addCriterion("create_date not between", value1, value2, "create_date");
		return this;
	}

	/**
	 * The update_date methods are Date-typed. For example, andUpdate_dateBetween(a, b) stores [a,
	 * b], while a null bound throws "Between values for update_date cannot be null".
	 */
	public DoctorAdvanceCriteria andUpdate_dateIsNull() {
		addCriterion("update_date is null");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateIsNotNull() {
		addCriterion("update_date is not null");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateEqualTo(Date value) {
		addCriterion("update_date =", value, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateNotEqualTo(Date value) {
		addCriterion("update_date <>", value, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateGreaterThan(Date value) {
		addCriterion("update_date >", value, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateGreaterThanOrEqualTo(Date value) {
		addCriterion("update_date >=", value, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateLessThan(Date value) {
		addCriterion("update_date <", value, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateLessThanOrEqualTo(Date value) {
		addCriterion("update_date <=", value, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateIn(List values) {
		addCriterion("update_date in", values, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateNotIn(List values) {
		addCriterion("update_date not in", values, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateBetween(Date value1, Date value2) {
		addCriterion("update_date between", value1, value2, "update_date");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_dateNotBetween(Date value1, Date value2) {
		addCriterion("update_date not between", value1, value2, "update_date");
		return this;
	}

	/**
	 * The create_user methods are the String-typed set, with Like and NotLike. The value is stored
	 * without trimming or case folding.
	 */
	public DoctorAdvanceCriteria andCreate_userIsNull() {
		addCriterion("create_user is null");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userIsNotNull() {
		addCriterion("create_user is not null");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userEqualTo(String value) {
		addCriterion("create_user =", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userNotEqualTo(String value) {
		addCriterion("create_user <>", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userGreaterThan(String value) {
		addCriterion("create_user >", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userGreaterThanOrEqualTo(String value) {
		addCriterion("create_user >=", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userLessThan(String value) {
		addCriterion("create_user <", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userLessThanOrEqualTo(String value) {
		addCriterion("create_user <=", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userLike(String value) {
		addCriterion("create_user like", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userNotLike(String value) {
		addCriterion("create_user not like", value, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userIn(List values) {
		addCriterion("create_user in", values, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userNotIn(List values) {
		addCriterion("create_user not in", values, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userBetween(String value1, String value2) {
		addCriterion("create_user between", value1, value2, "create_user");
		return this;
	}

	public DoctorAdvanceCriteria andCreate_userNotBetween(String value1, String value2) {
		addCriterion("create_user not between", value1, value2, "create_user");
		return this;
	}

	/**
	 * The update_user methods are the String-typed set of fourteen, mirroring create_user with
	 * update_user in the condition text.
	 */
	public DoctorAdvanceCriteria andUpdate_userIsNull() {
		addCriterion("update_user is null");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userIsNotNull() {
		addCriterion("update_user is not null");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userEqualTo(String value) {
		addCriterion("update_user =", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userNotEqualTo(String value) {
		addCriterion("update_user <>", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userGreaterThan(String value) {
		addCriterion("update_user >", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userGreaterThanOrEqualTo(String value) {
		addCriterion("update_user >=", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userLessThan(String value) {
		addCriterion("update_user <", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userLessThanOrEqualTo(String value) {
		addCriterion("update_user <=", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userLike(String value) {
		addCriterion("update_user like", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userNotLike(String value) {
		addCriterion("update_user not like", value, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userIn(List values) {
		addCriterion("update_user in", values, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userNotIn(List values) {
		addCriterion("update_user not in", values, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userBetween(String value1, String value2) {
		addCriterion("update_user between", value1, value2, "update_user");
		return this;
	}

	public DoctorAdvanceCriteria andUpdate_userNotBetween(String value1, String value2) {
		addCriterion("update_user not between", value1, value2, "update_user");
		return this;
	}

	/**
	 * The status methods are the last String-typed set, with the same fourteen operations. The
	 * StatusIsNull and StatusIsNotNull conditions land in the no-value list.
	 */
	public DoctorAdvanceCriteria andStatusIsNull() {
		addCriterion("status is null");
		return this;
	}

	public DoctorAdvanceCriteria andStatusIsNotNull() {
		addCriterion("status is not null");
		return this;
	}

	public DoctorAdvanceCriteria andStatusEqualTo(String value) {
		addCriterion("status =", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusNotEqualTo(String value) {
		addCriterion("status <>", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusGreaterThan(String value) {
		addCriterion("status >", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusGreaterThanOrEqualTo(String value) {
		addCriterion("status >=", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusLessThan(String value) {
		addCriterion("status <", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusLessThanOrEqualTo(String value) {
		addCriterion("status <=", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusLike(String value) {
		addCriterion("status like", value, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusNotLike(String value) {
		addCriterion("status not like", value, "status");
		return this;
	}

	/**
	 * For example, passing a list of two status strings stores condition "status in" with that
	 * same list under "values"; the list is not copied.
	 */
	public DoctorAdvanceCriteria andStatusIn(List values) {
		addCriterion("status in", values, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusNotIn(List values) {
		addCriterion("status not in", values, "status");
		return this;
	}

	/**
	 * NotBetween differs from Between only in the condition text "status not between". Both go to
	 * the between list with a two-element values list.
	 */
	public DoctorAdvanceCriteria andStatusBetween(String value1, String value2) {
		addCriterion("status between", value1, value2, "status");
		return this;
	}

	public DoctorAdvanceCriteria andStatusNotBetween(String value1, String value2) {
		addCriterion("status not between", value1, value2, "status");
		return this;
	}
}
