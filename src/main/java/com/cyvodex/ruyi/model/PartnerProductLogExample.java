/*
 * Builds a filter and sort description for queries over partner product log rows: a caller sets an
 * optional order-by string and collects one or more Criteria groups, each holding conditions as
 * plain data rather than finished SQL. Work starts with createCriteria, which registers the first
 * group by itself; further groups must be built and passed to or. Each and... method sends a
 * column-and-operator string and its operands to one of four addCriterion overloads, which check
 * the operands and file the condition into one of four lists by how many values it carries. The
 * getters return the live lists in insertion order.
 */
package com.cyvodex.ruyi.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level holder of one query description: a sort string plus an ordered list of condition
 * groups, with no state beyond those two fields.
 */
public class PartnerProductLogExample {
    /**
     * Kept exactly as given, with no checks or quoting, and null until setOrderByClause is called;
     * clear() does not reset it.
     */
    protected String orderByClause;

    /**
     * Raw List whose elements are Criteria objects, added either by createCriteria (first group
     * only) or by or(); order of insertion is kept.
     */
    protected List oredCriteria;

    /**
     * Starts with no groups and no sort, so a new instance describes no condition until a Criteria
     * is created or added.
     */
    public PartnerProductLogExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the other instance's list object rather than copying it, so groups added or cleared
     * through either instance are seen by both; the sort string is a plain reference copy.
     */
    protected PartnerProductLogExample(PartnerProductLogExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier value; passing null removes the sort again.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the internal list itself, so a caller that adds or removes elements changes this
     * instance directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without checking for null or duplicates; adding the same Criteria twice leaves two
     * entries pointing at one object.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always returns a new, empty Criteria, but only registers it when no group exists yet: on a
     * fresh instance the first call adds it, a second call returns a group that stays detached
     * until passed to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // The size test is what makes the first group automatic; after clear() the next
        // createCriteria call is registered again.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where Criteria objects are made, so both createCriteria and any subclass that
     * replaces this method share one construction path.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Drops every group but keeps orderByClause; through a shared list from the copy constructor,
     * this also empties the other instance's groups.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions; the and... methods append to it in call order and return the same
     * object, so calls can be chained, e.g. createCriteria().andIdEqualTo(1L).andStatusEqualTo(s).
     */
    public static class Criteria {
        /**
         * Raw List of String condition texts that need no operand, such as "id is null".
         */
        protected List criteriaWithoutValue;

        /**
         * Raw List of HashMaps, each with the keys "condition" and "value", for comparisons
         * against one operand.
         */
        protected List criteriaWithSingleValue;

        /**
         * Raw List of HashMaps with "condition" and "values", where "values" is the caller's own
         * list for in and not in tests.
         */
        protected List criteriaWithListValue;

        /**
         * Raw List of HashMaps with "condition" and "values", where "values" is a new two-element
         * list holding the lower bound first and the upper bound second.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so outside code gets instances only through the enclosing class's factory
         * methods; all four lists start empty rather than null, which lets isValid and the getters
         * run without null checks.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any one of the four lists holds an entry; a group created by
         * createCriteria and never filled returns false.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * These four getters return the live lists, so anything added through them skips the null
         * checks done in addCriterion.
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
         * Used for tests with no operand; the condition text is the whole test, e.g. "memo is not
         * null".
         */
        protected void addCriterion(String condition) {
            // The check is on the condition text itself; the and... methods always pass a literal,
            // so only a direct subclass call can reach this exception.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * The property argument is used only to build the error message; the stored map carries
         * just the condition text and the operand object as given.
         */
        protected void addCriterion(String condition, Object value, String property) {
            // Rejects a null operand with an unchecked exception instead of storing it;
            // andIdEqualTo(null) fails with "Value for id cannot be null", so null tests must use
            // the IsNull methods.
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new map per call keeps conditions on the same column separate:
            // andIdGreaterThan(1L).andIdLessThan(9L) stores two maps, not one overwritten entry.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Used for in and not in tests; the operand list must hold at least one element.
         */
        protected void addCriterion(String condition, List values, String property) {
            // Both null and empty lists are refused; andIdIn(new ArrayList()) throws "Value list
            // for id cannot be null or empty", since an empty in list could not form a test.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            // Stores the caller's list object without copying, so elements added to that list
            // afterwards are also part of this condition; element types and null elements are not
            // checked.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Used for between tests; both bounds must be present, and their order is kept as passed,
         * with no check that value1 is not greater than value2.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            // A null on either side fails the whole call, e.g. andPriceBetween(low, null) throws
            // "Between values for price cannot be null".
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // The two bounds are packed into a fresh list so that this map uses the same "values"
            // key as the list variant while living in its own list.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            // Example: andIdBetween(5L, 10L) adds {condition: "id between", values: [5, 10]} to
            // criteriaWithBetweenValue.
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Null tests go to the operand-free list, so they never trigger a value check; the text
         * names the column as written here.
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
         * Condition text ends with the operator and the value travels separately in the map;
         * andIdEqualTo(7L) stores {condition: "id =", value: 7}.
         */
        public Criteria andIdEqualTo(Long value1) {
            addCriterion("id =", value1, "id");
            return this;
        }

        /**
         * Uses the "<>" operator text rather than "!="; rows where id is null are not matched by
         * this test under standard SQL comparison rules.
         */
        public Criteria andIdNotEqualTo(Long value1) {
            addCriterion("id <>", value1, "id");
            return this;
        }

        /**
         * Strict comparison; andIdGreaterThan(100L) keeps 101 and above but not 100, while the
         * OrEqualTo form below also keeps 100.
         */
        public Criteria andIdGreaterThan(Long value1) {
            addCriterion("id >", value1, "id");
            return this;
        }

        public Criteria andIdGreaterThanOrEqualTo(Long value1) {
            addCriterion("id >=", value1, "id");
            return this;
        }

        public Criteria andIdLessThan(Long value1) {
            addCriterion("id <", value1, "id");
            return this;
        }

        public Criteria andIdLessThanOrEqualTo(Long value1) {
            addCriterion("id <=", value1, "id");
            return this;
        }

        /**
         * The list is passed through untyped, so it can contain any objects; with values [1, 2, 3]
         * the stored map is {condition: "id in", values: [1, 2, 3]}.
         */
        public Criteria andIdIn(List values) {
            addCriterion("id in", values, "id");
            return this;
        }

        /**
         * Same empty-list rule as andIdIn: an empty exclusion list throws instead of matching
         * everything.
         */
        public Criteria andIdNotIn(List values) {
            addCriterion("id not in", values, "id");
            return this;
        }

        /**
         * Between is inclusive at both ends in SQL, so andIdBetween(5L, 10L) keeps ids 5 and 10
         * themselves.
         */
        public Criteria andIdBetween(Long value1, Long value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        /**
         * Negated between; with bounds 5 and 10 it keeps ids 4 and below and 11 and above.
         */
        public Criteria andIdNotBetween(Long value1, Long value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * The partner_id tests mirror the id tests, with the column name used in both the
         * condition text and the error message.
         */
        public Criteria andPartner_idIsNull() {
            addCriterion("partner_id is null");
            return this;
        }

        public Criteria andPartner_idIsNotNull() {
            addCriterion("partner_id is not null");
            return this;
        }

        /**
         * Takes Integer, unlike the Long used by id and pid; andPartner_idEqualTo(3) stores
         * {condition: "partner_id =", value: 3}.
         */
        public Criteria andPartner_idEqualTo(Integer value1) {
            addCriterion("partner_id =", value1, "partner_id");
            return this;
        }

        public Criteria andPartner_idNotEqualTo(Integer value1) {
            addCriterion("partner_id <>", value1, "partner_id");
            return this;
        }

        public Criteria andPartner_idGreaterThan(Integer value1) {
            addCriterion("partner_id >", value1, "partner_id");
            return this;
        }

        public Criteria andPartner_idGreaterThanOrEqualTo(Integer value1) {
            addCriterion("partner_id >=", value1, "partner_id");
            return this;
        }

        public Criteria andPartner_idLessThan(Integer value1) {
            addCriterion("partner_id <", value1, "partner_id");
            return this;
        }

        public Criteria andPartner_idLessThanOrEqualTo(Integer value1) {
            addCriterion("partner_id <=", value1, "partner_id");
            return this;
        }

        /**
         * Element type is not checked against Integer, so a caller can pass a list of any objects
         * here.
         */
        public Criteria andPartner_idIn(List values) {
            addCriterion("partner_id in", values, "partner_id");
            return this;
        }

        public Criteria andPartner_idNotIn(List values) {
            addCriterion("partner_id not in", values, "partner_id");
            return this;
        }

        public Criteria andPartner_idBetween(Integer value1, Integer value2) {
            addCriterion("partner_id between", value1, value2, "partner_id");
            return this;
        }

        public Criteria andPartner_idNotBetween(Integer value1, Integer value2) {
            addCriterion("partner_id not between", value1, value2, "partner_id");
            return this;
        }

        /**
         * The pid tests follow the same pattern as id, taking Long operands.
         */
        public Criteria andPidIsNull() {
            addCriterion("pid is null");
            return this;
        }

        public Criteria andPidIsNotNull() {
            addCriterion("pid is not null");
            return this;
        }

        /**
         * Example: andPidEqualTo(0L) is accepted and stored, because only null operands are
         * rejected, not zero.
         */
        public Criteria andPidEqualTo(Long value1) {
            addCriterion("pid =", value1, "pid");
            return this;
        }

        public Criteria andPidNotEqualTo(Long value1) {
            addCriterion("pid <>", value1, "pid");
            return this;
        }

        public Criteria andPidGreaterThan(Long value1) {
            addCriterion("pid >", value1, "pid");
            return this;
        }

        public Criteria andPidGreaterThanOrEqualTo(Long value1) {
            addCriterion("pid >=", value1, "pid");
            return this;
        }

        public Criteria andPidLessThan(Long value1) {
            addCriterion("pid <", value1, "pid");
            return this;
        }

        public Criteria andPidLessThanOrEqualTo(Long value1) {
            addCriterion("pid <=", value1, "pid");
            return this;
        }

        public Criteria andPidIn(List values) {
            addCriterion("pid in", values, "pid");
            return this;
        }

        public Criteria andPidNotIn(List values) {
            addCriterion("pid not in", values, "pid");
            return this;
        }

        public Criteria andPidBetween(Long value1, Long value2) {
            addCriterion("pid between", value1, value2, "pid");
            return this;
        }

        public Criteria andPidNotBetween(Long value1, Long value2) {
            addCriterion("pid not between", value1, value2, "pid");
            return this;
        }

        /**
         * From title onward the String columns also get Like and NotLike forms; the numeric and
         * date columns here have none.
         */
        public Criteria andTitleIsNull() {
            addCriterion("title is null");
            return this;
        }

        public Criteria andTitleIsNotNull() {
            addCriterion("title is not null");
            return this;
        }

        /**
         * The String is stored as given, without trimming or case change, so any case or
         * whitespace rule comes from the database comparison.
         */
        public Criteria andTitleEqualTo(String value1) {
            addCriterion("title =", value1, "title");
            return this;
        }

        public Criteria andTitleNotEqualTo(String value1) {
            addCriterion("title <>", value1, "title");
            return this;
        }

        /**
         * On a String column this compares in text order, so "b" is greater than "abc"; the order
         * itself depends on the database collation.
         */
        public Criteria andTitleGreaterThan(String value1) {
            addCriterion("title >", value1, "title");
            return this;
        }

        public Criteria andTitleGreaterThanOrEqualTo(String value1) {
            addCriterion("title >=", value1, "title");
            return this;
        }

        public Criteria andTitleLessThan(String value1) {
            addCriterion("title <", value1, "title");
            return this;
        }

        public Criteria andTitleLessThanOrEqualTo(String value1) {
            addCriterion("title <=", value1, "title");
            return this;
        }

        /**
         * No wildcard is added here; a caller wanting titles containing "abc" must pass "%abc%"
         * itself, and a value with no % or _ matches like equality.
         */
        public Criteria andTitleLike(String value1) {
            addCriterion("title like", value1, "title");
            return this;
        }

        /**
         * Negated like; as with Like, the pattern characters come only from the caller's value,
         * and an empty string passes the null check.
         */
        public Criteria andTitleNotLike(String value1) {
            addCriterion("title not like", value1, "title");
            return this;
        }

        public Criteria andTitleIn(List values) {
            addCriterion("title in", values, "title");
            return this;
        }

        public Criteria andTitleNotIn(List values) {
            addCriterion("title not in", values, "title");
            return this;
        }

        /**
         * Text-order range, inclusive at both ends; andTitleBetween("a", "c") keeps "a" and "b..."
         * values and exactly "c", but not "ca".
         */
        public Criteria andTitleBetween(String value1, String value2) {
            addCriterion("title between", value1, value2, "title");
            return this;
        }

        public Criteria andTitleNotBetween(String value1, String value2) {
            addCriterion("title not between", value1, value2, "title");
            return this;
        }

        /**
         * The name tests repeat the title set, including Like and NotLike, with "name" as
         * condition prefix and message property.
         */
        public Criteria andNameIsNull() {
            addCriterion("name is null");
            return this;
        }

        public Criteria andNameIsNotNull() {
            addCriterion("name is not null");
            return this;
        }

        public Criteria andNameEqualTo(String value1) {
            addCriterion("name =", value1, "name");
            return this;
        }

        public Criteria andNameNotEqualTo(String value1) {
            addCriterion("name <>", value1, "name");
            return this;
        }

        public Criteria andNameGreaterThan(String value1) {
            addCriterion("name >", value1, "name");
            return this;
        }

        public Criteria andNameGreaterThanOrEqualTo(String value1) {
            addCriterion("name >=", value1, "name");
            return this;
        }

        public Criteria andNameLessThan(String value1) {
            addCriterion("name <", value1, "name");
            return this;
        }

        public Criteria andNameLessThanOrEqualTo(String value1) {
            addCriterion("name <=", value1, "name");
            return this;
        }

        /**
         * Example: andNameLike("%x") stores {condition: "name like", value: "%x"} in
         * criteriaWithSingleValue.
         */
        public Criteria andNameLike(String value1) {
            addCriterion("name like", value1, "name");
            return this;
        }

        public Criteria andNameNotLike(String value1) {
            addCriterion("name not like", value1, "name");
            return this;
        }

        public Criteria andNameIn(List values) {
            addCriterion("name in", values, "name");
            return this;
        }

        public Criteria andNameNotIn(List values) {
            addCriterion("name not in", values, "name");
            return this;
        }

        public Criteria andNameBetween(String value1, String value2) {
            addCriterion("name between", value1, value2, "name");
            return this;
        }

        public Criteria andNameNotBetween(String value1, String value2) {
            addCriterion("name not between", value1, value2, "name");
            return this;
        }

        /**
         * The common_name tests use the underscored column name as written in both the condition
         * text and error messages.
         */
        public Criteria andCommon_nameIsNull() {
            addCriterion("common_name is null");
            return this;
        }

        public Criteria andCommon_nameIsNotNull() {
            addCriterion("common_name is not null");
            return this;
        }

        public Criteria andCommon_nameEqualTo(String value1) {
            addCriterion("common_name =", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameNotEqualTo(String value1) {
            addCriterion("common_name <>", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameGreaterThan(String value1) {
            addCriterion("common_name >", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameGreaterThanOrEqualTo(String value1) {
            addCriterion("common_name >=", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameLessThan(String value1) {
            addCriterion("common_name <", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameLessThanOrEqualTo(String value1) {
            addCriterion("common_name <=", value1, "common_name");
            return this;
        }

        /**
         * A null pattern throws "Value for common_name cannot be null"; to match missing values
         * use andCommon_nameIsNull instead.
         */
        public Criteria andCommon_nameLike(String value1) {
            addCriterion("common_name like", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameNotLike(String value1) {
            addCriterion("common_name not like", value1, "common_name");
            return this;
        }

        public Criteria andCommon_nameIn(List values) {
            addCriterion("common_name in", values, "common_name");
            return this;
        }

        public Criteria andCommon_nameNotIn(List values) {
            addCriterion("common_name not in", values, "common_name");
            return this;
        }

        public Criteria andCommon_nameBetween(String value1, String value2) {
            addCriterion("common_name between", value1, value2, "common_name");
            return this;
        }

        public Criteria andCommon_nameNotBetween(String value1, String value2) {
            addCriterion("common_name not between", value1, value2, "common_name");
            return this;
        }

        /**
         * The chemical_name tests follow the same String pattern, each adding exactly one entry to
         * one of the group's four lists.
         */
        public Criteria andChemical_nameIsNull() {
            addCriterion("chemical_name is null");
            return this;
        }

        public Criteria andChemical_nameIsNotNull() {
            addCriterion("chemical_name is not null");
            return this;
        }

        public Criteria andChemical_nameEqualTo(String value1) {
            addCriterion("chemical_name =", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameNotEqualTo(String value1) {
            addCriterion("chemical_name <>", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameGreaterThan(String value1) {
            addCriterion("chemical_name >", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameGreaterThanOrEqualTo(String value1) {
            addCriterion("chemical_name >=", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameLessThan(String value1) {
            addCriterion("chemical_name <", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameLessThanOrEqualTo(String value1) {
            addCriterion("chemical_name <=", value1, "chemical_name");
            return this;
        }

        /**
         * Like pattern passed unchanged; a literal % or _ in the searched text is not escaped
         * here.
         */
        public Criteria andChemical_nameLike(String value1) {
            addCriterion("chemical_name like", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameNotLike(String value1) {
            addCriterion("chemical_name not like", value1, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameIn(List values) {
            addCriterion("chemical_name in", values, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameNotIn(List values) {
            addCriterion("chemical_name not in", values, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameBetween(String value1, String value2) {
            addCriterion("chemical_name between", value1, value2, "chemical_name");
            return this;
        }

        public Criteria andChemical_nameNotBetween(String value1, String value2) {
            addCriterion("chemical_name not between", value1, value2, "chemical_name");
            return this;
        }

        /**
         * The other_name tests repeat the String column set; calling two of them on one group
         * stores two separate entries in call order.
         */
        public Criteria andOther_nameIsNull() {
            addCriterion("other_name is null");
            return this;
        }

        public Criteria andOther_nameIsNotNull() {
            addCriterion("other_name is not null");
            return this;
        }

        public Criteria andOther_nameEqualTo(String value1) {
            addCriterion("other_name =", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameNotEqualTo(String value1) {
            addCriterion("other_name <>", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameGreaterThan(String value1) {
            addCriterion("other_name >", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameGreaterThanOrEqualTo(String value1) {
            addCriterion("other_name >=", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameLessThan(String value1) {
            addCriterion("other_name <", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameLessThanOrEqualTo(String value1) {
            addCriterion("other_name <=", value1, "other_name");
            return this;
        }

        /**
         * Example: andOther_nameLike("a%").andOther_nameNotLike("ab%") leaves two maps in
         * criteriaWithSingleValue, first the like, then the not like.
         */
        public Criteria andOther_nameLike(String value1) {
            addCriterion("other_name like", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameNotLike(String value1) {
            addCriterion("other_name not like", value1, "other_name");
            return this;
        }

        public Criteria andOther_nameIn(List values) {
            addCriterion("other_name in", values, "other_name");
            return this;
        }

        public Criteria andOther_nameNotIn(List values) {
            addCriterion("other_name not in", values, "other_name");
            return this;
        }

        public Criteria andOther_nameBetween(String value1, String value2) {
            addCriterion("other_name between", value1, value2, "other_name");
            return this;
        }

        public Criteria andOther_nameNotBetween(String value1, String value2) {
            addCriterion("other_name not between", value1, value2, "other_name");
            return this;
        }

        /**
         * The by_name tests use the same String pattern and column name as their prefix.
         */
        public Criteria andBy_nameIsNull() {
            addCriterion("by_name is null");
            return this;
        }

        public Criteria andBy_nameIsNotNull() {
            addCriterion("by_name is not null");
            return this;
        }

        public Criteria andBy_nameEqualTo(String value1) {
            addCriterion("by_name =", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameNotEqualTo(String value1) {
            addCriterion("by_name <>", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameGreaterThan(String value1) {
            addCriterion("by_name >", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameGreaterThanOrEqualTo(String value1) {
            addCriterion("by_name >=", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameLessThan(String value1) {
            addCriterion("by_name <", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameLessThanOrEqualTo(String value1) {
            addCriterion("by_name <=", value1, "by_name");
            return this;
        }

        /**
         * Like on by_name, with the same caller-supplied wildcard rule as title.
         */
        public Criteria andBy_nameLike(String value1) {
            addCriterion("by_name like", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameNotLike(String value1) {
            addCriterion("by_name not like", value1, "by_name");
            return this;
        }

        public Criteria andBy_nameIn(List values) {
            addCriterion("by_name in", values, "by_name");
            return this;
        }

        public Criteria andBy_nameNotIn(List values) {
            addCriterion("by_name not in", values, "by_name");
            return this;
        }

        public Criteria andBy_nameBetween(String value1, String value2) {
            addCriterion("by_name between", value1, value2, "by_name");
            return this;
        }

        public Criteria andBy_nameNotBetween(String value1, String value2) {
            addCriterion("by_name not between", value1, value2, "by_name");
            return this;
        }

        /**
         * The memo tests follow the String column pattern, Like and NotLike included.
         */
        public Criteria andMemoIsNull() {
            addCriterion("memo is null");
            return this;
        }

        public Criteria andMemoIsNotNull() {
            addCriterion("memo is not null");
            return this;
        }

        public Criteria andMemoEqualTo(String value1) {
            addCriterion("memo =", value1, "memo");
            return this;
        }

        public Criteria andMemoNotEqualTo(String value1) {
            addCriterion("memo <>", value1, "memo");
            return this;
        }

        public Criteria andMemoGreaterThan(String value1) {
            addCriterion("memo >", value1, "memo");
            return this;
        }

        public Criteria andMemoGreaterThanOrEqualTo(String value1) {
            addCriterion("memo >=", value1, "memo");
            return this;
        }

        public Criteria andMemoLessThan(String value1) {
            addCriterion("memo <", value1, "memo");
            return this;
        }

        public Criteria andMemoLessThanOrEqualTo(String value1) {
            addCriterion("memo <=", value1, "memo");
            return this;
        }

        /**
         * Only null is rejected, so andMemoLike("") is stored and reaches the condition list with
         * an empty pattern.
         */
        public Criteria andMemoLike(String value1) {
            addCriterion("memo like", value1, "memo");
            return this;
        }

        public Criteria andMemoNotLike(String value1) {
            addCriterion("memo not like", value1, "memo");
            return this;
        }

        public Criteria andMemoIn(List values) {
            addCriterion("memo in", values, "memo");
            return this;
        }

        public Criteria andMemoNotIn(List values) {
            addCriterion("memo not in", values, "memo");
            return this;
        }

        public Criteria andMemoBetween(String value1, String value2) {
            addCriterion("memo between", value1, value2, "memo");
            return this;
        }

        public Criteria andMemoNotBetween(String value1, String value2) {
            addCriterion("memo not between", value1, value2, "memo");
            return this;
        }

        /**
         * Column text keeps the mixed case "sell_Count" exactly; it is the same in condition
         * strings and error messages.
         */
        public Criteria andSell_CountIsNull() {
            addCriterion("sell_Count is null");
            return this;
        }

        public Criteria andSell_CountIsNotNull() {
            addCriterion("sell_Count is not null");
            return this;
        }

        /**
         * Takes Long and has no Like form; andSell_CountEqualTo(0L) stores {condition: "sell_Count
         * =", value: 0}.
         */
        public Criteria andSell_CountEqualTo(Long value1) {
            addCriterion("sell_Count =", value1, "sell_Count");
            return this;
        }

        public Criteria andSell_CountNotEqualTo(Long value1) {
            addCriterion("sell_Count <>", value1, "sell_Count");
            return this;
        }

        public Criteria andSell_CountGreaterThan(Long value1) {
            addCriterion("sell_Count >", value1, "sell_Count");
            return this;
        }

        public Criteria andSell_CountGreaterThanOrEqualTo(Long value1) {
            addCriterion("sell_Count >=", value1, "sell_Count");
            return this;
        }

        public Criteria andSell_CountLessThan(Long value1) {
            addCriterion("sell_Count <", value1, "sell_Count");
            return this;
        }

        public Criteria andSell_CountLessThanOrEqualTo(Long value1) {
            addCriterion("sell_Count <=", value1, "sell_Count");
            return this;
        }

        /**
         * The list is stored by reference, so reusing one list for several calls makes all of them
         * see its later contents.
         */
        public Criteria andSell_CountIn(List values) {
            addCriterion("sell_Count in", values, "sell_Count");
            return this;
        }

        public Criteria andSell_CountNotIn(List values) {
            addCriterion("sell_Count not in", values, "sell_Count");
            return this;
        }

        public Criteria andSell_CountBetween(Long value1, Long value2) {
            addCriterion("sell_Count between", value1, value2, "sell_Count");
            return this;
        }

        public Criteria andSell_CountNotBetween(Long value1, Long value2) {
            addCriterion("sell_Count not between", value1, value2, "sell_Count");
            return this;
        }

        /**
         * The url tests follow the String column pattern under the column name "url".
         */
        public Criteria andUrlIsNull() {
            addCriterion("url is null");
            return this;
        }

        public Criteria andUrlIsNotNull() {
            addCriterion("url is not null");
            return this;
        }

        public Criteria andUrlEqualTo(String value1) {
            addCriterion("url =", value1, "url");
            return this;
        }

        public Criteria andUrlNotEqualTo(String value1) {
            addCriterion("url <>", value1, "url");
            return this;
        }

        public Criteria andUrlGreaterThan(String value1) {
            addCriterion("url >", value1, "url");
            return this;
        }

        public Criteria andUrlGreaterThanOrEqualTo(String value1) {
            addCriterion("url >=", value1, "url");
            return this;
        }

        public Criteria andUrlLessThan(String value1) {
            addCriterion("url <", value1, "url");
            return this;
        }

        public Criteria andUrlLessThanOrEqualTo(String value1) {
            addCriterion("url <=", value1, "url");
            return this;
        }

        public Criteria andUrlLike(String value1) {
            addCriterion("url like", value1, "url");
            return this;
        }

        public Criteria andUrlNotLike(String value1) {
            addCriterion("url not like", value1, "url");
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
         * The url_wap tests mirror the url tests for a separate column.
         */
        public Criteria andUrl_wapIsNull() {
            addCriterion("url_wap is null");
            return this;
        }

        public Criteria andUrl_wapIsNotNull() {
            addCriterion("url_wap is not null");
            return this;
        }

        public Criteria andUrl_wapEqualTo(String value1) {
            addCriterion("url_wap =", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapNotEqualTo(String value1) {
            addCriterion("url_wap <>", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapGreaterThan(String value1) {
            addCriterion("url_wap >", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapGreaterThanOrEqualTo(String value1) {
            addCriterion("url_wap >=", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapLessThan(String value1) {
            addCriterion("url_wap <", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapLessThanOrEqualTo(String value1) {
            addCriterion("url_wap <=", value1, "url_wap");
            return this;
        }

        /**
         * Like on url_wap with the same caller-supplied pattern rule; adding a second Like does
         * not replace the first.
         */
        public Criteria andUrl_wapLike(String value1) {
            addCriterion("url_wap like", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapNotLike(String value1) {
            addCriterion("url_wap not like", value1, "url_wap");
            return this;
        }

        public Criteria andUrl_wapIn(List values) {
            addCriterion("url_wap in", values, "url_wap");
            return this;
        }

        public Criteria andUrl_wapNotIn(List values) {
            addCriterion("url_wap not in", values, "url_wap");
            return this;
        }

        public Criteria andUrl_wapBetween(String value1, String value2) {
            addCriterion("url_wap between", value1, value2, "url_wap");
            return this;
        }

        public Criteria andUrl_wapNotBetween(String value1, String value2) {
            addCriterion("url_wap not between", value1, value2, "url_wap");
            return this;
        }

        /**
         * The price tests take BigDecimal operands and offer no Like form.
         */
        public Criteria andPriceIsNull() {
            addCriterion("price is null");
            return this;
        }

        public Criteria andPriceIsNotNull() {
            addCriterion("price is not null");
            return this;
        }

        /**
         * The BigDecimal object is stored as given; andPriceEqualTo(new BigDecimal("9.90")) keeps
         * that exact instance, scale included, for whatever compares it.
         */
        public Criteria andPriceEqualTo(BigDecimal value1) {
            addCriterion("price =", value1, "price");
            return this;
        }

        public Criteria andPriceNotEqualTo(BigDecimal value1) {
            addCriterion("price <>", value1, "price");
            return this;
        }

        public Criteria andPriceGreaterThan(BigDecimal value1) {
            addCriterion("price >", value1, "price");
            return this;
        }

        public Criteria andPriceGreaterThanOrEqualTo(BigDecimal value1) {
            addCriterion("price >=", value1, "price");
            return this;
        }

        public Criteria andPriceLessThan(BigDecimal value1) {
            addCriterion("price <", value1, "price");
            return this;
        }

        public Criteria andPriceLessThanOrEqualTo(BigDecimal value1) {
            addCriterion("price <=", value1, "price");
            return this;
        }

        public Criteria andPriceIn(List values) {
            addCriterion("price in", values, "price");
            return this;
        }

        public Criteria andPriceNotIn(List values) {
            addCriterion("price not in", values, "price");
            return this;
        }

        /**
         * Example: andPriceBetween(new BigDecimal("10"), new BigDecimal("20")) keeps prices from
         * 10 to 20 inclusive; swapping the bounds is stored too.
         */
        public Criteria andPriceBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("price between", value1, value2, "price");
            return this;
        }

        public Criteria andPriceNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("price not between", value1, value2, "price");
            return this;
        }

        /**
         * The promotion_price tests mirror price for a separate BigDecimal column.
         */
        public Criteria andPromotion_priceIsNull() {
            addCriterion("promotion_price is null");
            return this;
        }

        public Criteria andPromotion_priceIsNotNull() {
            addCriterion("promotion_price is not null");
            return this;
        }

        public Criteria andPromotion_priceEqualTo(BigDecimal value1) {
            addCriterion("promotion_price =", value1, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceNotEqualTo(BigDecimal value1) {
            addCriterion("promotion_price <>", value1, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceGreaterThan(BigDecimal value1) {
            addCriterion("promotion_price >", value1, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceGreaterThanOrEqualTo(BigDecimal value1) {
            addCriterion("promotion_price >=", value1, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceLessThan(BigDecimal value1) {
            addCriterion("promotion_price <", value1, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceLessThanOrEqualTo(BigDecimal value1) {
            addCriterion("promotion_price <=", value1, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceIn(List values) {
            addCriterion("promotion_price in", values, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceNotIn(List values) {
            addCriterion("promotion_price not in", values, "promotion_price");
            return this;
        }

        /**
         * Both bounds are checked before anything is stored, so a failing call leaves the group
         * unchanged.
         */
        public Criteria andPromotion_priceBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("promotion_price between", value1, value2, "promotion_price");
            return this;
        }

        public Criteria andPromotion_priceNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("promotion_price not between", value1, value2, "promotion_price");
            return this;
        }

        /**
         * The wap_price tests use the same BigDecimal pattern as price.
         */
        public Criteria andWap_priceIsNull() {
            addCriterion("wap_price is null");
            return this;
        }

        public Criteria andWap_priceIsNotNull() {
            addCriterion("wap_price is not null");
            return this;
        }

        /**
         * Equality on wap_price; a null operand throws rather than testing for missing values.
         */
        public Criteria andWap_priceEqualTo(BigDecimal value1) {
            addCriterion("wap_price =", value1, "wap_price");
            return this;
        }

        public Criteria andWap_priceNotEqualTo(BigDecimal value1) {
            addCriterion("wap_price <>", value1, "wap_price");
            return this;
        }

        public Criteria andWap_priceGreaterThan(BigDecimal value1) {
            addCriterion("wap_price >", value1, "wap_price");
            return this;
        }

        public Criteria andWap_priceGreaterThanOrEqualTo(BigDecimal value1) {
            addCriterion("wap_price >=", value1, "wap_price");
            return this;
        }

        public Criteria andWap_priceLessThan(BigDecimal value1) {
            addCriterion("wap_price <", value1, "wap_price");
            return this;
        }

        public Criteria andWap_priceLessThanOrEqualTo(BigDecimal value1) {
            addCriterion("wap_price <=", value1, "wap_price");
            return this;
        }

        public Criteria andWap_priceIn(List values) {
            addCriterion("wap_price in", values, "wap_price");
            return this;
        }

        public Criteria andWap_priceNotIn(List values) {
            addCriterion("wap_price not in", values, "wap_price");
            return this;
        }

        public Criteria andWap_priceBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("wap_price between", value1, value2, "wap_price");
            return this;
        }

        public Criteria andWap_priceNotBetween(BigDecimal value1, BigDecimal value2) {
            addCriterion("wap_price not between", value1, value2, "wap_price");
            return this;
        }

        /**
         * The detail tests follow the String column pattern, Like and NotLike included.
         */
        public Criteria andDetailIsNull() {
            addCriterion("detail is null");
            return this;
        }

        public Criteria andDetailIsNotNull() {
            addCriterion("detail is not null");
            return this;
        }

        public Criteria andDetailEqualTo(String value1) {
            addCriterion("detail =", value1, "detail");
            return this;
        }

        public Criteria andDetailNotEqualTo(String value1) {
            addCriterion("detail <>", value1, "detail");
            return this;
        }

        public Criteria andDetailGreaterThan(String value1) {
            addCriterion("detail >", value1, "detail");
            return this;
        }

        public Criteria andDetailGreaterThanOrEqualTo(String value1) {
            addCriterion("detail >=", value1, "detail");
            return this;
        }

        public Criteria andDetailLessThan(String value1) {
            addCriterion("detail <", value1, "detail");
            return this;
        }

        public Criteria andDetailLessThanOrEqualTo(String value1) {
            addCriterion("detail <=", value1, "detail");
            return this;
        }

        /**
         * Like on detail with the caller's own wildcards; andDetailLike("%x%") matches any detail
         * containing x.
         */
        public Criteria andDetailLike(String value1) {
            addCriterion("detail like", value1, "detail");
            return this;
        }

        public Criteria andDetailNotLike(String value1) {
            addCriterion("detail not like", value1, "detail");
            return this;
        }

        public Criteria andDetailIn(List values) {
            addCriterion("detail in", values, "detail");
            return this;
        }

        public Criteria andDetailNotIn(List values) {
            addCriterion("detail not in", values, "detail");
            return this;
        }

        public Criteria andDetailBetween(String value1, String value2) {
            addCriterion("detail between", value1, value2, "detail");
            return this;
        }

        public Criteria andDetailNotBetween(String value1, String value2) {
            addCriterion("detail not between", value1, value2, "detail");
            return this;
        }

        /**
         * The status column takes String operands here, so its values are compared as text.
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
         * Example: andStatusEqualTo("1") stores the text "1", not a number, under {condition:
         * "status =", value: "1"}.
         */
        public Criteria andStatusEqualTo(String value1) {
            addCriterion("status =", value1, "status");
            return this;
        }

        public Criteria andStatusNotEqualTo(String value1) {
            addCriterion("status <>", value1, "status");
            return this;
        }

        public Criteria andStatusGreaterThan(String value1) {
            addCriterion("status >", value1, "status");
            return this;
        }

        public Criteria andStatusGreaterThanOrEqualTo(String value1) {
            addCriterion("status >=", value1, "status");
            return this;
        }

        public Criteria andStatusLessThan(String value1) {
            addCriterion("status <", value1, "status");
            return this;
        }

        public Criteria andStatusLessThanOrEqualTo(String value1) {
            addCriterion("status <=", value1, "status");
            return this;
        }

        /**
         * Like is available on status because it is a String column here.
         */
        public Criteria andStatusLike(String value1) {
            addCriterion("status like", value1, "status");
            return this;
        }

        public Criteria andStatusNotLike(String value1) {
            addCriterion("status not like", value1, "status");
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
         * The pic_main tests repeat the String column set for this column name.
         */
        public Criteria andPic_mainIsNull() {
            addCriterion("pic_main is null");
            return this;
        }

        public Criteria andPic_mainIsNotNull() {
            addCriterion("pic_main is not null");
            return this;
        }

        public Criteria andPic_mainEqualTo(String value1) {
            addCriterion("pic_main =", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainNotEqualTo(String value1) {
            addCriterion("pic_main <>", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainGreaterThan(String value1) {
            addCriterion("pic_main >", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainGreaterThanOrEqualTo(String value1) {
            addCriterion("pic_main >=", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainLessThan(String value1) {
            addCriterion("pic_main <", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainLessThanOrEqualTo(String value1) {
            addCriterion("pic_main <=", value1, "pic_main");
            return this;
        }

        /**
         * Like on pic_main; the value is stored as-is and any pattern characters must come from
         * the caller.
         */
        public Criteria andPic_mainLike(String value1) {
            addCriterion("pic_main like", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainNotLike(String value1) {
            addCriterion("pic_main not like", value1, "pic_main");
            return this;
        }

        public Criteria andPic_mainIn(List values) {
            addCriterion("pic_main in", values, "pic_main");
            return this;
        }

        public Criteria andPic_mainNotIn(List values) {
            addCriterion("pic_main not in", values, "pic_main");
            return this;
        }

        public Criteria andPic_mainBetween(String value1, String value2) {
            addCriterion("pic_main between", value1, value2, "pic_main");
            return this;
        }

        public Criteria andPic_mainNotBetween(String value1, String value2) {
            addCriterion("pic_main not between", value1, value2, "pic_main");
            return this;
        }

        /**
         * The pic_extra tests mirror pic_main for a separate String column.
         */
        public Criteria andPic_extraIsNull() {
            addCriterion("pic_extra is null");
            return this;
        }

        public Criteria andPic_extraIsNotNull() {
            addCriterion("pic_extra is not null");
            return this;
        }

        public Criteria andPic_extraEqualTo(String value1) {
            addCriterion("pic_extra =", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraNotEqualTo(String value1) {
            addCriterion("pic_extra <>", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraGreaterThan(String value1) {
            addCriterion("pic_extra >", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraGreaterThanOrEqualTo(String value1) {
            addCriterion("pic_extra >=", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraLessThan(String value1) {
            addCriterion("pic_extra <", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraLessThanOrEqualTo(String value1) {
            addCriterion("pic_extra <=", value1, "pic_extra");
            return this;
        }

        /**
         * Like on pic_extra, following the same caller-supplied pattern rule.
         */
        public Criteria andPic_extraLike(String value1) {
            addCriterion("pic_extra like", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraNotLike(String value1) {
            addCriterion("pic_extra not like", value1, "pic_extra");
            return this;
        }

        public Criteria andPic_extraIn(List values) {
            addCriterion("pic_extra in", values, "pic_extra");
            return this;
        }

        public Criteria andPic_extraNotIn(List values) {
            addCriterion("pic_extra not in", values, "pic_extra");
            return this;
        }

        public Criteria andPic_extraBetween(String value1, String value2) {
            addCriterion("pic_extra between", value1, value2, "pic_extra");
            return this;
        }

        public Criteria andPic_extraNotBetween(String value1, String value2) {
            addCriterion("pic_extra not between", value1, value2, "pic_extra");
            return this;
        }

        /**
         * The column text is the camel-case "createTime", kept as written; the Date tests have no
         * Like form.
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
         * The java.util.Date object is stored as given, time of day included, so equality only
         * holds for that exact instant.
         */
        public Criteria andCreateTimeEqualTo(Date value1) {
            addCriterion("createTime =", value1, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotEqualTo(Date value1) {
            addCriterion("createTime <>", value1, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThan(Date value1) {
            addCriterion("createTime >", value1, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThanOrEqualTo(Date value1) {
            addCriterion("createTime >=", value1, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThan(Date value1) {
            addCriterion("createTime <", value1, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThanOrEqualTo(Date value1) {
            addCriterion("createTime <=", value1, "createTime");
            return this;
        }

        /**
         * A list of Date objects is stored by reference like the other in tests; it must not be
         * null or empty.
         */
        public Criteria andCreateTimeIn(List values) {
            addCriterion("createTime in", values, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotIn(List values) {
            addCriterion("createTime not in", values, "createTime");
            return this;
        }

        /**
         * A day's range can be given as two Dates, start first and end second; both ends are
         * included by between.
         */
        public Criteria andCreateTimeBetween(Date value1, Date value2) {
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }

        /**
         * Last of the createTime tests; like every and... method in this group, it adds one entry
         * and returns the same Criteria for chaining.
         */
        public Criteria andCreateTimeNotBetween(Date value1, Date value2) {
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }
    }
}
