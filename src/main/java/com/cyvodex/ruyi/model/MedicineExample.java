/*
 * Builds a description of a row filter over columns such as cnName, drugType and grade, without
 * running any query itself. A MedicineExample holds an optional order-by string and a list of
 * Criteria groups. Each Criteria collects SQL-style condition fragments, such as "grade >=", and
 * sorts them with their values into four lists by how many values each carries: none, one, a list,
 * or a pair. Callers get a group from createCriteria, chain and* methods on it, add further groups
 * with or, and the lists are then read back through the getters by the code that turns them into a
 * query. Null or empty values are rejected with RuntimeException as each condition is added, so a
 * stored condition never lacks its value.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order-by text and the list of Criteria groups are the only state. Both are handed out
 * directly through getters, so code outside can change them as well. Nothing here is synchronized.
 */
public class MedicineExample {
    /**
     * Passed on unchanged and never checked here. It is null until setOrderByClause is called, so
     * an example with no ordering reports null, not empty text.
     */
    protected String orderByClause;

    /**
     * Raw list whose elements are Criteria groups. It starts empty; createCriteria adds the first
     * group, or appends any group, and clear empties it. The getter returns this same list, not a
     * copy.
     */
    protected List oredCriteria;

    /**
     * Starts with no groups and no ordering, so no condition can be held until createCriteria or
     * or is called.
     */
    public MedicineExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Both fields are assigned by reference, so the new example and the source share one
     * oredCriteria list, and a group added through either one shows up in both. Being protected,
     * it can only be called from subclasses or the same package.
     */
    protected MedicineExample(MedicineExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier value; passing null removes the ordering again.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, so adding or removing through it changes this example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without checking, so passing a group that is already listed, or one with no
     * conditions, still adds an entry; calling or twice with the same Criteria lists it twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Returns a new, empty group, but only adds it to the list when the list is empty. After new
     * MedicineExample(), the first createCriteria() call leaves one group in the list; a second
     * call returns a group that stays outside the list until it is passed to or.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * The one place where groups are created, so a subclass can override it to supply its own
     * Criteria subtype to createCriteria.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes every group but keeps orderByClause. Because the list is then empty, the next
     * createCriteria call is added automatically again.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions. Each condition goes into one of four lists by the shape of its
     * value, and within a list conditions keep the order in which the and* methods were called.
     * Nothing in this class removes a condition once it has been added.
     */
    public static class Criteria {
        /**
         * Plain strings such as "id is null", each a complete fragment with no value attached.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with the keys "condition" and "value", one map per comparison against a single
         * value.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with the keys "condition" and "values", where "values" is the caller's own
         * non-empty list; used by in and not in.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with the keys "condition" and "values", where "values" is a new two-element list
         * holding the first bound, then the second.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so outside code gets groups from createCriteria rather than by calling new.
         * All four lists start empty, which makes isValid return false.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True when at least one of the four lists holds a condition. A group fresh from
         * createCriteria returns false; after one andIdEqualTo(5) call it returns true.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * These four getters return the live lists, so changes made through them alter this group.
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
         * Records a condition that carries no value, such as an is null test; the string is stored
         * exactly as given.
         */
        protected void addCriterion(String condition) {
            // Only null is refused here; every caller in this class passes a fixed literal.
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Records a condition with one value. The value object itself goes into the map, not a
         * copy, so a Date changed after the call changes the stored condition too. Java chooses
         * this overload for any argument whose static type is not List, such as Integer, String,
         * Double or Date.
         */
        protected void addCriterion(String condition, Object value, String property) {
            // A null value throws instead of being stored, and the message names the property,
            // e.g. "Value for grade cannot be null". To test for a missing value, use the IsNull
            // methods instead.
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A fresh map for each condition, so adding the same condition twice in a row gives
            // two separate entries.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Records an in or not in condition. The caller's list object itself is stored, so adding
         * to that list afterwards changes what this group holds; element types are not checked.
         */
        protected void addCriterion(String condition, List values, String property) {
            // Both null and an empty list throw: andIdIn(new ArrayList()) fails with "Value list
            // for id cannot be null or empty". A one-element list is accepted.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Records a between or not between condition as an ordered pair of values.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            // Either bound being null throws, with the message "Between values for <property>
            // cannot be null".
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // The two values are copied into a new list in argument order, so andIdBetween(10, 20)
            // stores [10, 20]. The order is neither checked nor swapped: andIdBetween(20, 10)
            // stores [20, 10].
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);

            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Each column below has the same pattern of methods. IsNull and IsNotNull add a value-free
         * string, comparisons (and Like/NotLike where present) add a single-value map, In/NotIn
         * add a list map, and Between/NotBetween add a pair map. Each method returns this, so
         * calls chain.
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
         * andIdEqualTo(7) adds {condition="id =", value=7} to criteriaWithSingleValue; a null
         * Integer throws RuntimeException.
         */
        public Criteria andIdEqualTo(Integer value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andIdNotEqualTo(Integer value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        public Criteria andIdGreaterThan(Integer value) {
            addCriterion("id >", value, "id");
            return this;
        }

        public Criteria andIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("id >=", value, "id");
            return this;
        }

        public Criteria andIdLessThan(Integer value) {
            addCriterion("id <", value, "id");
            return this;
        }

        public Criteria andIdLessThanOrEqualTo(Integer value) {
            addCriterion("id <=", value, "id");
            return this;
        }

        /**
         * The List parameter makes Java pick the list overload, so andIdIn(Arrays.asList(1, 2, 3))
         * adds one map whose "values" is that three-element list.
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
         * Primitive arguments are boxed to Integer, so andIdBetween(1, 100) stores [1, 100] under
         * "values".
         */
        public Criteria andIdBetween(Integer value1, Integer value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        /**
         * Goes into the same between list as andIdBetween; only the condition text "id not
         * between" tells the two apart.
         */
        public Criteria andIdNotBetween(Integer value1, Integer value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * Adds the literal "cnName is null" to criteriaWithoutValue; calling it twice adds it
         * twice.
         */
        public Criteria andCnNameIsNull() {
            addCriterion("cnName is null");
            return this;
        }

        public Criteria andCnNameIsNotNull() {
            addCriterion("cnName is not null");
            return this;
        }

        public Criteria andCnNameEqualTo(String value) {
            addCriterion("cnName =", value, "cnName");
            return this;
        }

        public Criteria andCnNameNotEqualTo(String value) {
            addCriterion("cnName <>", value, "cnName");
            return this;
        }

        /**
         * The text is stored unchanged; how > orders strings is left to whatever evaluates the
         * condition.
         */
        public Criteria andCnNameGreaterThan(String value) {
            addCriterion("cnName >", value, "cnName");
            return this;
        }

        public Criteria andCnNameGreaterThanOrEqualTo(String value) {
            addCriterion("cnName >=", value, "cnName");
            return this;
        }

        public Criteria andCnNameLessThan(String value) {
            addCriterion("cnName <", value, "cnName");
            return this;
        }

        public Criteria andCnNameLessThanOrEqualTo(String value) {
            addCriterion("cnName <=", value, "cnName");
            return this;
        }

        /**
         * The value goes in unchanged, so any pattern characters such as % must already be in it:
         * andCnNameLike("abc%") stores "abc%", while andCnNameLike("abc") stores just "abc".
         */
        public Criteria andCnNameLike(String value) {
            addCriterion("cnName like", value, "cnName");
            return this;
        }

        public Criteria andCnNameNotLike(String value) {
            addCriterion("cnName not like", value, "cnName");
            return this;
        }

        public Criteria andCnNameIn(List values) {
            addCriterion("cnName in", values, "cnName");
            return this;
        }

        public Criteria andCnNameNotIn(List values) {
            addCriterion("cnName not in", values, "cnName");
            return this;
        }

        public Criteria andCnNameBetween(String value1, String value2) {
            addCriterion("cnName between", value1, value2, "cnName");
            return this;
        }

        public Criteria andCnNameNotBetween(String value1, String value2) {
            addCriterion("cnName not between", value1, value2, "cnName");
            return this;
        }

        /**
         * commonName follows the same pattern as cnName: String values, with Like and NotLike
         * available.
         */
        public Criteria andCommonNameIsNull() {
            addCriterion("commonName is null");
            return this;
        }

        public Criteria andCommonNameIsNotNull() {
            addCriterion("commonName is not null");
            return this;
        }

        /**
         * Chained calls keep their order:
         * createCriteria().andCommonNameEqualTo("x").andStatusEqualTo(1) puts the commonName map
         * first and the status map second in criteriaWithSingleValue.
         */
        public Criteria andCommonNameEqualTo(String value) {
            addCriterion("commonName =", value, "commonName");
            return this;
        }

        public Criteria andCommonNameNotEqualTo(String value) {
            addCriterion("commonName <>", value, "commonName");
            return this;
        }

        public Criteria andCommonNameGreaterThan(String value) {
            addCriterion("commonName >", value, "commonName");
            return this;
        }

        public Criteria andCommonNameGreaterThanOrEqualTo(String value) {
            addCriterion("commonName >=", value, "commonName");
            return this;
        }

        public Criteria andCommonNameLessThan(String value) {
            addCriterion("commonName <", value, "commonName");
            return this;
        }

        public Criteria andCommonNameLessThanOrEqualTo(String value) {
            addCriterion("commonName <=", value, "commonName");
            return this;
        }

        public Criteria andCommonNameLike(String value) {
            addCriterion("commonName like", value, "commonName");
            return this;
        }

        public Criteria andCommonNameNotLike(String value) {
            addCriterion("commonName not like", value, "commonName");
            return this;
        }

        /**
         * An empty list is refused, so a caller whose input may be empty must check its size first
         * or handle the RuntimeException.
         */
        public Criteria andCommonNameIn(List values) {
            addCriterion("commonName in", values, "commonName");
            return this;
        }

        public Criteria andCommonNameNotIn(List values) {
            addCriterion("commonName not in", values, "commonName");
            return this;
        }

        public Criteria andCommonNameBetween(String value1, String value2) {
            addCriterion("commonName between", value1, value2, "commonName");
            return this;
        }

        public Criteria andCommonNameNotBetween(String value1, String value2) {
            addCriterion("commonName not between", value1, value2, "commonName");
            return this;
        }

        /**
         * Stores "engName is null"; like the other value-free tests, it needs no argument and
         * cannot fail.
         */
        public Criteria andEngNameIsNull() {
            addCriterion("engName is null");
            return this;
        }

        /**
         * Value-free like IsNull, so it goes into criteriaWithoutValue, not into the single-value
         * list.
         */
        public Criteria andEngNameIsNotNull() {
            addCriterion("engName is not null");
            return this;
        }

        public Criteria andEngNameEqualTo(String value) {
            addCriterion("engName =", value, "engName");
            return this;
        }

        public Criteria andEngNameNotEqualTo(String value) {
            addCriterion("engName <>", value, "engName");
            return this;
        }

        public Criteria andEngNameGreaterThan(String value) {
            addCriterion("engName >", value, "engName");
            return this;
        }

        public Criteria andEngNameGreaterThanOrEqualTo(String value) {
            addCriterion("engName >=", value, "engName");
            return this;
        }

        public Criteria andEngNameLessThan(String value) {
            addCriterion("engName <", value, "engName");
            return this;
        }

        public Criteria andEngNameLessThanOrEqualTo(String value) {
            addCriterion("engName <=", value, "engName");
            return this;
        }

        public Criteria andEngNameLike(String value) {
            addCriterion("engName like", value, "engName");
            return this;
        }

        /**
         * Stored as "engName not like" in the same single-value list as Like; the value is not
         * escaped or altered.
         */
        public Criteria andEngNameNotLike(String value) {
            addCriterion("engName not like", value, "engName");
            return this;
        }

        public Criteria andEngNameIn(List values) {
            addCriterion("engName in", values, "engName");
            return this;
        }

        public Criteria andEngNameNotIn(List values) {
            addCriterion("engName not in", values, "engName");
            return this;
        }

        public Criteria andEngNameBetween(String value1, String value2) {
            addCriterion("engName between", value1, value2, "engName");
            return this;
        }

        public Criteria andEngNameNotBetween(String value1, String value2) {
            addCriterion("engName not between", value1, value2, "engName");
            return this;
        }

        /**
         * vsName takes String values and has the full set of methods, including Like and NotLike.
         */
        public Criteria andVsNameIsNull() {
            addCriterion("vsName is null");
            return this;
        }

        public Criteria andVsNameIsNotNull() {
            addCriterion("vsName is not null");
            return this;
        }

        public Criteria andVsNameEqualTo(String value) {
            addCriterion("vsName =", value, "vsName");
            return this;
        }

        public Criteria andVsNameNotEqualTo(String value) {
            addCriterion("vsName <>", value, "vsName");
            return this;
        }

        public Criteria andVsNameGreaterThan(String value) {
            addCriterion("vsName >", value, "vsName");
            return this;
        }

        public Criteria andVsNameGreaterThanOrEqualTo(String value) {
            addCriterion("vsName >=", value, "vsName");
            return this;
        }

        public Criteria andVsNameLessThan(String value) {
            addCriterion("vsName <", value, "vsName");
            return this;
        }

        public Criteria andVsNameLessThanOrEqualTo(String value) {
            addCriterion("vsName <=", value, "vsName");
            return this;
        }

        public Criteria andVsNameLike(String value) {
            addCriterion("vsName like", value, "vsName");
            return this;
        }

        public Criteria andVsNameNotLike(String value) {
            addCriterion("vsName not like", value, "vsName");
            return this;
        }

        /**
         * For a list holding "a" and "b", one map is added with condition "vsName in" and "values"
         * pointing at that very list.
         */
        public Criteria andVsNameIn(List values) {
            addCriterion("vsName in", values, "vsName");
            return this;
        }

        public Criteria andVsNameNotIn(List values) {
            addCriterion("vsName not in", values, "vsName");
            return this;
        }

        /**
         * String bounds are stored as given, so andVsNameBetween("a", "m") keeps ["a", "m"] in
         * that order.
         */
        public Criteria andVsNameBetween(String value1, String value2) {
            addCriterion("vsName between", value1, value2, "vsName");
            return this;
        }

        public Criteria andVsNameNotBetween(String value1, String value2) {
            addCriterion("vsName not between", value1, value2, "vsName");
            return this;
        }

        /**
         * showName takes String values; this adds "showName is null" with no value.
         */
        public Criteria andShowNameIsNull() {
            addCriterion("showName is null");
            return this;
        }

        public Criteria andShowNameIsNotNull() {
            addCriterion("showName is not null");
            return this;
        }

        /**
         * A null String throws RuntimeException with the message "Value for showName cannot be
         * null".
         */
        public Criteria andShowNameEqualTo(String value) {
            addCriterion("showName =", value, "showName");
            return this;
        }

        public Criteria andShowNameNotEqualTo(String value) {
            addCriterion("showName <>", value, "showName");
            return this;
        }

        public Criteria andShowNameGreaterThan(String value) {
            addCriterion("showName >", value, "showName");
            return this;
        }

        public Criteria andShowNameGreaterThanOrEqualTo(String value) {
            addCriterion("showName >=", value, "showName");
            return this;
        }

        public Criteria andShowNameLessThan(String value) {
            addCriterion("showName <", value, "showName");
            return this;
        }

        public Criteria andShowNameLessThanOrEqualTo(String value) {
            addCriterion("showName <=", value, "showName");
            return this;
        }

        public Criteria andShowNameLike(String value) {
            addCriterion("showName like", value, "showName");
            return this;
        }

        public Criteria andShowNameNotLike(String value) {
            addCriterion("showName not like", value, "showName");
            return this;
        }

        public Criteria andShowNameIn(List values) {
            addCriterion("showName in", values, "showName");
            return this;
        }

        /**
         * Shares criteriaWithListValue with In; the condition text "showName not in" is the only
         * difference.
         */
        public Criteria andShowNameNotIn(List values) {
            addCriterion("showName not in", values, "showName");
            return this;
        }

        public Criteria andShowNameBetween(String value1, String value2) {
            addCriterion("showName between", value1, value2, "showName");
            return this;
        }

        public Criteria andShowNameNotBetween(String value1, String value2) {
            addCriterion("showName not between", value1, value2, "showName");
            return this;
        }

        /**
         * companyId takes Integer values, so unlike the String columns its set has no Like or
         * NotLike.
         */
        public Criteria andCompanyIdIsNull() {
            addCriterion("companyId is null");
            return this;
        }

        public Criteria andCompanyIdIsNotNull() {
            addCriterion("companyId is not null");
            return this;
        }

        /**
         * andCompanyIdEqualTo(3) adds {condition="companyId =", value=3} to the single-value list.
         */
        public Criteria andCompanyIdEqualTo(Integer value) {
            addCriterion("companyId =", value, "companyId");
            return this;
        }

        public Criteria andCompanyIdNotEqualTo(Integer value) {
            addCriterion("companyId <>", value, "companyId");
            return this;
        }

        public Criteria andCompanyIdGreaterThan(Integer value) {
            addCriterion("companyId >", value, "companyId");
            return this;
        }

        public Criteria andCompanyIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("companyId >=", value, "companyId");
            return this;
        }

        public Criteria andCompanyIdLessThan(Integer value) {
            addCriterion("companyId <", value, "companyId");
            return this;
        }

        public Criteria andCompanyIdLessThanOrEqualTo(Integer value) {
            addCriterion("companyId <=", value, "companyId");
            return this;
        }

        public Criteria andCompanyIdIn(List values) {
            addCriterion("companyId in", values, "companyId");
            return this;
        }

        public Criteria andCompanyIdNotIn(List values) {
            addCriterion("companyId not in", values, "companyId");
            return this;
        }

        /**
         * andCompanyIdBetween(1, 9) stores the new list [1, 9] under "values"; a null in either
         * place throws.
         */
        public Criteria andCompanyIdBetween(Integer value1, Integer value2) {
            addCriterion("companyId between", value1, value2, "companyId");
            return this;
        }

        public Criteria andCompanyIdNotBetween(Integer value1, Integer value2) {
            addCriterion("companyId not between", value1, value2, "companyId");
            return this;
        }

        /**
         * The column name is written in upper case exactly as it appears here, e.g. "FDA is null".
         */
        public Criteria andFDAIsNull() {
            addCriterion("FDA is null");
            return this;
        }

        public Criteria andFDAIsNotNull() {
            addCriterion("FDA is not null");
            return this;
        }

        /**
         * FDA takes String values; a null argument throws rather than adding a comparison with
         * null.
         */
        public Criteria andFDAEqualTo(String value) {
            addCriterion("FDA =", value, "FDA");
            return this;
        }

        public Criteria andFDANotEqualTo(String value) {
            addCriterion("FDA <>", value, "FDA");
            return this;
        }

        public Criteria andFDAGreaterThan(String value) {
            addCriterion("FDA >", value, "FDA");
            return this;
        }

        public Criteria andFDAGreaterThanOrEqualTo(String value) {
            addCriterion("FDA >=", value, "FDA");
            return this;
        }

        public Criteria andFDALessThan(String value) {
            addCriterion("FDA <", value, "FDA");
            return this;
        }

        public Criteria andFDALessThanOrEqualTo(String value) {
            addCriterion("FDA <=", value, "FDA");
            return this;
        }

        /**
         * Like on FDA stores the pattern as passed; no wildcard is added around it.
         */
        public Criteria andFDALike(String value) {
            addCriterion("FDA like", value, "FDA");
            return this;
        }

        public Criteria andFDANotLike(String value) {
            addCriterion("FDA not like", value, "FDA");
            return this;
        }

        public Criteria andFDAIn(List values) {
            addCriterion("FDA in", values, "FDA");
            return this;
        }

        public Criteria andFDANotIn(List values) {
            addCriterion("FDA not in", values, "FDA");
            return this;
        }

        public Criteria andFDABetween(String value1, String value2) {
            addCriterion("FDA between", value1, value2, "FDA");
            return this;
        }

        public Criteria andFDANotBetween(String value1, String value2) {
            addCriterion("FDA not between", value1, value2, "FDA");
            return this;
        }

        /**
         * OTC takes Integer values, so it offers comparisons, In and Between but no Like.
         */
        public Criteria andOTCIsNull() {
            addCriterion("OTC is null");
            return this;
        }

        public Criteria andOTCIsNotNull() {
            addCriterion("OTC is not null");
            return this;
        }

        /**
         * andOTCEqualTo(1) adds {condition="OTC =", value=1} to criteriaWithSingleValue.
         */
        public Criteria andOTCEqualTo(Integer value) {
            addCriterion("OTC =", value, "OTC");
            return this;
        }

        public Criteria andOTCNotEqualTo(Integer value) {
            addCriterion("OTC <>", value, "OTC");
            return this;
        }

        public Criteria andOTCGreaterThan(Integer value) {
            addCriterion("OTC >", value, "OTC");
            return this;
        }

        public Criteria andOTCGreaterThanOrEqualTo(Integer value) {
            addCriterion("OTC >=", value, "OTC");
            return this;
        }

        public Criteria andOTCLessThan(Integer value) {
            addCriterion("OTC <", value, "OTC");
            return this;
        }

        public Criteria andOTCLessThanOrEqualTo(Integer value) {
            addCriterion("OTC <=", value, "OTC");
            return this;
        }

        /**
         * The list must be non-empty; andOTCIn(Arrays.asList(0, 1)) stores that two-element list
         * under "values".
         */
        public Criteria andOTCIn(List values) {
            addCriterion("OTC in", values, "OTC");
            return this;
        }

        public Criteria andOTCNotIn(List values) {
            addCriterion("OTC not in", values, "OTC");
            return this;
        }

        public Criteria andOTCBetween(Integer value1, Integer value2) {
            addCriterion("OTC between", value1, value2, "OTC");
            return this;
        }

        public Criteria andOTCNotBetween(Integer value1, Integer value2) {
            addCriterion("OTC not between", value1, value2, "OTC");
            return this;
        }

        /**
         * drugType takes Integer values; this adds the value-free string "drugType is null".
         */
        public Criteria andDrugTypeIsNull() {
            addCriterion("drugType is null");
            return this;
        }

        public Criteria andDrugTypeIsNotNull() {
            addCriterion("drugType is not null");
            return this;
        }

        /**
         * Conditions on the same column are not merged: andDrugTypeEqualTo(1) followed by
         * andDrugTypeEqualTo(2) leaves two maps in the list.
         */
        public Criteria andDrugTypeEqualTo(Integer value) {
            addCriterion("drugType =", value, "drugType");
            return this;
        }

        public Criteria andDrugTypeNotEqualTo(Integer value) {
            addCriterion("drugType <>", value, "drugType");
            return this;
        }

        public Criteria andDrugTypeGreaterThan(Integer value) {
            addCriterion("drugType >", value, "drugType");
            return this;
        }

        public Criteria andDrugTypeGreaterThanOrEqualTo(Integer value) {
            addCriterion("drugType >=", value, "drugType");
            return this;
        }

        public Criteria andDrugTypeLessThan(Integer value) {
            addCriterion("drugType <", value, "drugType");
            return this;
        }

        public Criteria andDrugTypeLessThanOrEqualTo(Integer value) {
            addCriterion("drugType <=", value, "drugType");
            return this;
        }

        /**
         * andDrugTypeIn(Arrays.asList(1, 2)) adds one map with condition "drugType in"; a null
         * list throws.
         */
        public Criteria andDrugTypeIn(List values) {
            addCriterion("drugType in", values, "drugType");
            return this;
        }

        public Criteria andDrugTypeNotIn(List values) {
            addCriterion("drugType not in", values, "drugType");
            return this;
        }

        public Criteria andDrugTypeBetween(Integer value1, Integer value2) {
            addCriterion("drugType between", value1, value2, "drugType");
            return this;
        }

        public Criteria andDrugTypeNotBetween(Integer value1, Integer value2) {
            addCriterion("drugType not between", value1, value2, "drugType");
            return this;
        }

        /**
         * Date columns take java.util.Date objects. Each Date is stored as the same object, so
         * changing it with setTime after the call changes the stored condition.
         */
        public Criteria andCreateDateIsNull() {
            addCriterion("createDate is null");
            return this;
        }

        public Criteria andCreateDateIsNotNull() {
            addCriterion("createDate is not null");
            return this;
        }

        public Criteria andCreateDateEqualTo(Date value) {
            addCriterion("createDate =", value, "createDate");
            return this;
        }

        public Criteria andCreateDateNotEqualTo(Date value) {
            addCriterion("createDate <>", value, "createDate");
            return this;
        }

        public Criteria andCreateDateGreaterThan(Date value) {
            addCriterion("createDate >", value, "createDate");
            return this;
        }

        /**
         * andCreateDateGreaterThanOrEqualTo(d) stores d under "value" with condition "createDate
         * >="; a null Date throws.
         */
        public Criteria andCreateDateGreaterThanOrEqualTo(Date value) {
            addCriterion("createDate >=", value, "createDate");
            return this;
        }

        public Criteria andCreateDateLessThan(Date value) {
            addCriterion("createDate <", value, "createDate");
            return this;
        }

        public Criteria andCreateDateLessThanOrEqualTo(Date value) {
            addCriterion("createDate <=", value, "createDate");
            return this;
        }

        public Criteria andCreateDateIn(List values) {
            addCriterion("createDate in", values, "createDate");
            return this;
        }

        public Criteria andCreateDateNotIn(List values) {
            addCriterion("createDate not in", values, "createDate");
            return this;
        }

        /**
         * andCreateDateBetween(start, end) stores [start, end]; if start is later than end,
         * nothing here swaps them.
         */
        public Criteria andCreateDateBetween(Date value1, Date value2) {
            addCriterion("createDate between", value1, value2, "createDate");
            return this;
        }

        public Criteria andCreateDateNotBetween(Date value1, Date value2) {
            addCriterion("createDate not between", value1, value2, "createDate");
            return this;
        }

        /**
         * modifyDate takes Date values like createDate; this adds "modifyDate is null" with no
         * value.
         */
        public Criteria andModifyDateIsNull() {
            addCriterion("modifyDate is null");
            return this;
        }

        public Criteria andModifyDateIsNotNull() {
            addCriterion("modifyDate is not null");
            return this;
        }

        /**
         * The Date is stored by reference in the single-value map; passing null throws
         * RuntimeException naming modifyDate.
         */
        public Criteria andModifyDateEqualTo(Date value) {
            addCriterion("modifyDate =", value, "modifyDate");
            return this;
        }

        public Criteria andModifyDateNotEqualTo(Date value) {
            addCriterion("modifyDate <>", value, "modifyDate");
            return this;
        }

        public Criteria andModifyDateGreaterThan(Date value) {
            addCriterion("modifyDate >", value, "modifyDate");
            return this;
        }

        public Criteria andModifyDateGreaterThanOrEqualTo(Date value) {
            addCriterion("modifyDate >=", value, "modifyDate");
            return this;
        }

        public Criteria andModifyDateLessThan(Date value) {
            addCriterion("modifyDate <", value, "modifyDate");
            return this;
        }

        public Criteria andModifyDateLessThanOrEqualTo(Date value) {
            addCriterion("modifyDate <=", value, "modifyDate");
            return this;
        }

        /**
         * The caller's list of Dates is stored as-is under "values"; its elements are not checked
         * for null or type.
         */
        public Criteria andModifyDateIn(List values) {
            addCriterion("modifyDate in", values, "modifyDate");
            return this;
        }

        public Criteria andModifyDateNotIn(List values) {
            addCriterion("modifyDate not in", values, "modifyDate");
            return this;
        }

        public Criteria andModifyDateBetween(Date value1, Date value2) {
            addCriterion("modifyDate between", value1, value2, "modifyDate");
            return this;
        }

        public Criteria andModifyDateNotBetween(Date value1, Date value2) {
            addCriterion("modifyDate not between", value1, value2, "modifyDate");
            return this;
        }

        /**
         * grade is the only column here that takes Double values.
         */
        public Criteria andGradeIsNull() {
            addCriterion("grade is null");
            return this;
        }

        public Criteria andGradeIsNotNull() {
            addCriterion("grade is not null");
            return this;
        }

        /**
         * andGradeEqualTo(4.5) boxes 4.5 to a Double and stores it under "value"; a null Double
         * throws.
         */
        public Criteria andGradeEqualTo(Double value) {
            addCriterion("grade =", value, "grade");
            return this;
        }

        public Criteria andGradeNotEqualTo(Double value) {
            addCriterion("grade <>", value, "grade");
            return this;
        }

        public Criteria andGradeGreaterThan(Double value) {
            addCriterion("grade >", value, "grade");
            return this;
        }

        public Criteria andGradeGreaterThanOrEqualTo(Double value) {
            addCriterion("grade >=", value, "grade");
            return this;
        }

        public Criteria andGradeLessThan(Double value) {
            addCriterion("grade <", value, "grade");
            return this;
        }

        public Criteria andGradeLessThanOrEqualTo(Double value) {
            addCriterion("grade <=", value, "grade");
            return this;
        }

        public Criteria andGradeIn(List values) {
            addCriterion("grade in", values, "grade");
            return this;
        }

        public Criteria andGradeNotIn(List values) {
            addCriterion("grade not in", values, "grade");
            return this;
        }

        /**
         * andGradeBetween(1.0, 5.0) stores [1.0, 5.0]; the bounds keep the order in which they
         * were passed.
         */
        public Criteria andGradeBetween(Double value1, Double value2) {
            addCriterion("grade between", value1, value2, "grade");
            return this;
        }

        public Criteria andGradeNotBetween(Double value1, Double value2) {
            addCriterion("grade not between", value1, value2, "grade");
            return this;
        }

        /**
         * status takes Integer values; this adds the value-free string "status is null".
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
         * andStatusEqualTo(0) adds {condition="status =", value=0}; zero is accepted, since only
         * null is refused.
         */
        public Criteria andStatusEqualTo(Integer value) {
            addCriterion("status =", value, "status");
            return this;
        }

        public Criteria andStatusNotEqualTo(Integer value) {
            addCriterion("status <>", value, "status");
            return this;
        }

        public Criteria andStatusGreaterThan(Integer value) {
            addCriterion("status >", value, "status");
            return this;
        }

        public Criteria andStatusGreaterThanOrEqualTo(Integer value) {
            addCriterion("status >=", value, "status");
            return this;
        }

        public Criteria andStatusLessThan(Integer value) {
            addCriterion("status <", value, "status");
            return this;
        }

        public Criteria andStatusLessThanOrEqualTo(Integer value) {
            addCriterion("status <=", value, "status");
            return this;
        }

        /**
         * An empty list throws "Value list for status cannot be null or empty"; a non-empty one is
         * stored unchanged.
         */
        public Criteria andStatusIn(List values) {
            addCriterion("status in", values, "status");
            return this;
        }

        public Criteria andStatusNotIn(List values) {
            addCriterion("status not in", values, "status");
            return this;
        }

        /**
         * Both bounds are required; andStatusBetween(1, null) throws before anything is added.
         */
        public Criteria andStatusBetween(Integer value1, Integer value2) {
            addCriterion("status between", value1, value2, "status");
            return this;
        }

        public Criteria andStatusNotBetween(Integer value1, Integer value2) {
            addCriterion("status not between", value1, value2, "status");
            return this;
        }

        /**
         * picPath takes String values; this adds "picPath is null" with no value.
         */
        public Criteria andPicPathIsNull() {
            addCriterion("picPath is null");
            return this;
        }

        public Criteria andPicPathIsNotNull() {
            addCriterion("picPath is not null");
            return this;
        }

        public Criteria andPicPathEqualTo(String value) {
            addCriterion("picPath =", value, "picPath");
            return this;
        }

        public Criteria andPicPathNotEqualTo(String value) {
            addCriterion("picPath <>", value, "picPath");
            return this;
        }

        public Criteria andPicPathGreaterThan(String value) {
            addCriterion("picPath >", value, "picPath");
            return this;
        }

        public Criteria andPicPathGreaterThanOrEqualTo(String value) {
            addCriterion("picPath >=", value, "picPath");
            return this;
        }

        public Criteria andPicPathLessThan(String value) {
            addCriterion("picPath <", value, "picPath");
            return this;
        }

        public Criteria andPicPathLessThanOrEqualTo(String value) {
            addCriterion("picPath <=", value, "picPath");
            return this;
        }

        /**
         * The pattern is stored verbatim, so andPicPathLike("%.png") keeps "%.png" as its value.
         */
        public Criteria andPicPathLike(String value) {
            addCriterion("picPath like", value, "picPath");
            return this;
        }

        public Criteria andPicPathNotLike(String value) {
            addCriterion("picPath not like", value, "picPath");
            return this;
        }

        public Criteria andPicPathIn(List values) {
            addCriterion("picPath in", values, "picPath");
            return this;
        }

        public Criteria andPicPathNotIn(List values) {
            addCriterion("picPath not in", values, "picPath");
            return this;
        }

        /**
         * String bounds go into a new two-element list in the order passed.
         */
        public Criteria andPicPathBetween(String value1, String value2) {
            addCriterion("picPath between", value1, value2, "picPath");
            return this;
        }

        public Criteria andPicPathNotBetween(String value1, String value2) {
            addCriterion("picPath not between", value1, value2, "picPath");
            return this;
        }

        /**
         * cateId1, cateId2 and cateId3 each have their own Integer method set; conditions on
         * several of them in one group sit side by side in the same lists.
         */
        public Criteria andCateId1IsNull() {
            addCriterion("cateId1 is null");
            return this;
        }

        public Criteria andCateId1IsNotNull() {
            addCriterion("cateId1 is not null");
            return this;
        }

        /**
         * andCateId1EqualTo(12) adds {condition="cateId1 =", value=12} to criteriaWithSingleValue.
         */
        public Criteria andCateId1EqualTo(Integer value) {
            addCriterion("cateId1 =", value, "cateId1");
            return this;
        }

        public Criteria andCateId1NotEqualTo(Integer value) {
            addCriterion("cateId1 <>", value, "cateId1");
            return this;
        }

        public Criteria andCateId1GreaterThan(Integer value) {
            addCriterion("cateId1 >", value, "cateId1");
            return this;
        }

        public Criteria andCateId1GreaterThanOrEqualTo(Integer value) {
            addCriterion("cateId1 >=", value, "cateId1");
            return this;
        }

        public Criteria andCateId1LessThan(Integer value) {
            addCriterion("cateId1 <", value, "cateId1");
            return this;
        }

        public Criteria andCateId1LessThanOrEqualTo(Integer value) {
            addCriterion("cateId1 <=", value, "cateId1");
            return this;
        }

        public Criteria andCateId1In(List values) {
            addCriterion("cateId1 in", values, "cateId1");
            return this;
        }

        public Criteria andCateId1NotIn(List values) {
            addCriterion("cateId1 not in", values, "cateId1");
            return this;
        }

        public Criteria andCateId1Between(Integer value1, Integer value2) {
            addCriterion("cateId1 between", value1, value2, "cateId1");
            return this;
        }

        public Criteria andCateId1NotBetween(Integer value1, Integer value2) {
            addCriterion("cateId1 not between", value1, value2, "cateId1");
            return this;
        }

        /**
         * Adds "cateId2 is null"; it is a separate string from any cateId1 or cateId3 condition.
         */
        public Criteria andCateId2IsNull() {
            addCriterion("cateId2 is null");
            return this;
        }

        public Criteria andCateId2IsNotNull() {
            addCriterion("cateId2 is not null");
            return this;
        }

        /**
         * A null Integer throws with the message "Value for cateId2 cannot be null".
         */
        public Criteria andCateId2EqualTo(Integer value) {
            addCriterion("cateId2 =", value, "cateId2");
            return this;
        }

        public Criteria andCateId2NotEqualTo(Integer value) {
            addCriterion("cateId2 <>", value, "cateId2");
            return this;
        }

        public Criteria andCateId2GreaterThan(Integer value) {
            addCriterion("cateId2 >", value, "cateId2");
            return this;
        }

        public Criteria andCateId2GreaterThanOrEqualTo(Integer value) {
            addCriterion("cateId2 >=", value, "cateId2");
            return this;
        }

        public Criteria andCateId2LessThan(Integer value) {
            addCriterion("cateId2 <", value, "cateId2");
            return this;
        }

        public Criteria andCateId2LessThanOrEqualTo(Integer value) {
            addCriterion("cateId2 <=", value, "cateId2");
            return this;
        }

        public Criteria andCateId2In(List values) {
            addCriterion("cateId2 in", values, "cateId2");
            return this;
        }

        public Criteria andCateId2NotIn(List values) {
            addCriterion("cateId2 not in", values, "cateId2");
            return this;
        }

        public Criteria andCateId2Between(Integer value1, Integer value2) {
            addCriterion("cateId2 between", value1, value2, "cateId2");
            return this;
        }

        public Criteria andCateId2NotBetween(Integer value1, Integer value2) {
            addCriterion("cateId2 not between", value1, value2, "cateId2");
            return this;
        }

        /**
         * cateId3 takes Integer values like the other two cateId columns.
         */
        public Criteria andCateId3IsNull() {
            addCriterion("cateId3 is null");
            return this;
        }

        public Criteria andCateId3IsNotNull() {
            addCriterion("cateId3 is not null");
            return this;
        }

        public Criteria andCateId3EqualTo(Integer value) {
            addCriterion("cateId3 =", value, "cateId3");
            return this;
        }

        public Criteria andCateId3NotEqualTo(Integer value) {
            addCriterion("cateId3 <>", value, "cateId3");
            return this;
        }

        public Criteria andCateId3GreaterThan(Integer value) {
            addCriterion("cateId3 >", value, "cateId3");
            return this;
        }

        public Criteria andCateId3GreaterThanOrEqualTo(Integer value) {
            addCriterion("cateId3 >=", value, "cateId3");
            return this;
        }

        public Criteria andCateId3LessThan(Integer value) {
            addCriterion("cateId3 <", value, "cateId3");
            return this;
        }

        public Criteria andCateId3LessThanOrEqualTo(Integer value) {
            addCriterion("cateId3 <=", value, "cateId3");
            return this;
        }

        /**
         * andCateId3In(Arrays.asList(4, 5)) stores that list under "values" with condition
         * "cateId3 in".
         */
        public Criteria andCateId3In(List values) {
            addCriterion("cateId3 in", values, "cateId3");
            return this;
        }

        public Criteria andCateId3NotIn(List values) {
            addCriterion("cateId3 not in", values, "cateId3");
            return this;
        }

        public Criteria andCateId3Between(Integer value1, Integer value2) {
            addCriterion("cateId3 between", value1, value2, "cateId3");
            return this;
        }

        public Criteria andCateId3NotBetween(Integer value1, Integer value2) {
            addCriterion("cateId3 not between", value1, value2, "cateId3");
            return this;
        }

        /**
         * shortName1, shortName2 and shortName3 each take String values and each include Like and
         * NotLike.
         */
        public Criteria andShortName1IsNull() {
            addCriterion("shortName1 is null");
            return this;
        }

        public Criteria andShortName1IsNotNull() {
            addCriterion("shortName1 is not null");
            return this;
        }

        public Criteria andShortName1EqualTo(String value) {
            addCriterion("shortName1 =", value, "shortName1");
            return this;
        }

        public Criteria andShortName1NotEqualTo(String value) {
            addCriterion("shortName1 <>", value, "shortName1");
            return this;
        }

        public Criteria andShortName1GreaterThan(String value) {
            addCriterion("shortName1 >", value, "shortName1");
            return this;
        }

        public Criteria andShortName1GreaterThanOrEqualTo(String value) {
            addCriterion("shortName1 >=", value, "shortName1");
            return this;
        }

        public Criteria andShortName1LessThan(String value) {
            addCriterion("shortName1 <", value, "shortName1");
            return this;
        }

        public Criteria andShortName1LessThanOrEqualTo(String value) {
            addCriterion("shortName1 <=", value, "shortName1");
            return this;
        }

        /**
         * The pattern goes in as passed; andShortName1Like("a%") stores "a%".
         */
        public Criteria andShortName1Like(String value) {
            addCriterion("shortName1 like", value, "shortName1");
            return this;
        }

        public Criteria andShortName1NotLike(String value) {
            addCriterion("shortName1 not like", value, "shortName1");
            return this;
        }

        public Criteria andShortName1In(List values) {
            addCriterion("shortName1 in", values, "shortName1");
            return this;
        }

        public Criteria andShortName1NotIn(List values) {
            addCriterion("shortName1 not in", values, "shortName1");
            return this;
        }

        public Criteria andShortName1Between(String value1, String value2) {
            addCriterion("shortName1 between", value1, value2, "shortName1");
            return this;
        }

        public Criteria andShortName1NotBetween(String value1, String value2) {
            addCriterion("shortName1 not between", value1, value2, "shortName1");
            return this;
        }

        /**
         * Adds "shortName2 is null" to criteriaWithoutValue.
         */
        public Criteria andShortName2IsNull() {
            addCriterion("shortName2 is null");
            return this;
        }

        public Criteria andShortName2IsNotNull() {
            addCriterion("shortName2 is not null");
            return this;
        }

        public Criteria andShortName2EqualTo(String value) {
            addCriterion("shortName2 =", value, "shortName2");
            return this;
        }

        public Criteria andShortName2NotEqualTo(String value) {
            addCriterion("shortName2 <>", value, "shortName2");
            return this;
        }

        public Criteria andShortName2GreaterThan(String value) {
            addCriterion("shortName2 >", value, "shortName2");
            return this;
        }

        public Criteria andShortName2GreaterThanOrEqualTo(String value) {
            addCriterion("shortName2 >=", value, "shortName2");
            return this;
        }

        public Criteria andShortName2LessThan(String value) {
            addCriterion("shortName2 <", value, "shortName2");
            return this;
        }

        public Criteria andShortName2LessThanOrEqualTo(String value) {
            addCriterion("shortName2 <=", value, "shortName2");
            return this;
        }

        /**
         * Like on shortName2 stores the value verbatim under "value" with condition "shortName2
         * like".
         */
        public Criteria andShortName2Like(String value) {
            addCriterion("shortName2 like", value, "shortName2");
            return this;
        }

        public Criteria andShortName2NotLike(String value) {
            addCriterion("shortName2 not like", value, "shortName2");
            return this;
        }

        public Criteria andShortName2In(List values) {
            addCriterion("shortName2 in", values, "shortName2");
            return this;
        }

        public Criteria andShortName2NotIn(List values) {
            addCriterion("shortName2 not in", values, "shortName2");
            return this;
        }

        public Criteria andShortName2Between(String value1, String value2) {
            addCriterion("shortName2 between", value1, value2, "shortName2");
            return this;
        }

        public Criteria andShortName2NotBetween(String value1, String value2) {
            addCriterion("shortName2 not between", value1, value2, "shortName2");
            return this;
        }

        /**
         * Adds "shortName3 is null"; repeated calls add repeated entries.
         */
        public Criteria andShortName3IsNull() {
            addCriterion("shortName3 is null");
            return this;
        }

        public Criteria andShortName3IsNotNull() {
            addCriterion("shortName3 is not null");
            return this;
        }

        public Criteria andShortName3EqualTo(String value) {
            addCriterion("shortName3 =", value, "shortName3");
            return this;
        }

        public Criteria andShortName3NotEqualTo(String value) {
            addCriterion("shortName3 <>", value, "shortName3");
            return this;
        }

        public Criteria andShortName3GreaterThan(String value) {
            addCriterion("shortName3 >", value, "shortName3");
            return this;
        }

        public Criteria andShortName3GreaterThanOrEqualTo(String value) {
            addCriterion("shortName3 >=", value, "shortName3");
            return this;
        }

        public Criteria andShortName3LessThan(String value) {
            addCriterion("shortName3 <", value, "shortName3");
            return this;
        }

        public Criteria andShortName3LessThanOrEqualTo(String value) {
            addCriterion("shortName3 <=", value, "shortName3");
            return this;
        }

        public Criteria andShortName3Like(String value) {
            addCriterion("shortName3 like", value, "shortName3");
            return this;
        }

        public Criteria andShortName3NotLike(String value) {
            addCriterion("shortName3 not like", value, "shortName3");
            return this;
        }

        /**
         * A non-empty list of Strings is required; the list object itself is stored.
         */
        public Criteria andShortName3In(List values) {
            addCriterion("shortName3 in", values, "shortName3");
            return this;
        }

        public Criteria andShortName3NotIn(List values) {
            addCriterion("shortName3 not in", values, "shortName3");
            return this;
        }

        public Criteria andShortName3Between(String value1, String value2) {
            addCriterion("shortName3 between", value1, value2, "shortName3");
            return this;
        }

        public Criteria andShortName3NotBetween(String value1, String value2) {
            addCriterion("shortName3 not between", value1, value2, "shortName3");
            return this;
        }

        /**
         * fullCnName takes String values; this adds "fullCnName is null" with no value.
         */
        public Criteria andFullCnNameIsNull() {
            addCriterion("fullCnName is null");
            return this;
        }

        public Criteria andFullCnNameIsNotNull() {
            addCriterion("fullCnName is not null");
            return this;
        }

        public Criteria andFullCnNameEqualTo(String value) {
            addCriterion("fullCnName =", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameNotEqualTo(String value) {
            addCriterion("fullCnName <>", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameGreaterThan(String value) {
            addCriterion("fullCnName >", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameGreaterThanOrEqualTo(String value) {
            addCriterion("fullCnName >=", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameLessThan(String value) {
            addCriterion("fullCnName <", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameLessThanOrEqualTo(String value) {
            addCriterion("fullCnName <=", value, "fullCnName");
            return this;
        }

        /**
         * The value is stored unchanged, so the caller supplies any % or _ pattern characters.
         */
        public Criteria andFullCnNameLike(String value) {
            addCriterion("fullCnName like", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameNotLike(String value) {
            addCriterion("fullCnName not like", value, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameIn(List values) {
            addCriterion("fullCnName in", values, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameNotIn(List values) {
            addCriterion("fullCnName not in", values, "fullCnName");
            return this;
        }

        /**
         * String bounds are kept in argument order in a new list under "values".
         */
        public Criteria andFullCnNameBetween(String value1, String value2) {
            addCriterion("fullCnName between", value1, value2, "fullCnName");
            return this;
        }

        public Criteria andFullCnNameNotBetween(String value1, String value2) {
            addCriterion("fullCnName not between", value1, value2, "fullCnName");
            return this;
        }

        /**
         * guideMessage takes String values and has the full set of methods, including Like.
         */
        public Criteria andGuideMessageIsNull() {
            addCriterion("guideMessage is null");
            return this;
        }

        public Criteria andGuideMessageIsNotNull() {
            addCriterion("guideMessage is not null");
            return this;
        }

        public Criteria andGuideMessageEqualTo(String value) {
            addCriterion("guideMessage =", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageNotEqualTo(String value) {
            addCriterion("guideMessage <>", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageGreaterThan(String value) {
            addCriterion("guideMessage >", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageGreaterThanOrEqualTo(String value) {
            addCriterion("guideMessage >=", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageLessThan(String value) {
            addCriterion("guideMessage <", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageLessThanOrEqualTo(String value) {
            addCriterion("guideMessage <=", value, "guideMessage");
            return this;
        }

        /**
         * andGuideMessageLike("%x%") stores "%x%" as the value with condition "guideMessage like".
         */
        public Criteria andGuideMessageLike(String value) {
            addCriterion("guideMessage like", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageNotLike(String value) {
            addCriterion("guideMessage not like", value, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageIn(List values) {
            addCriterion("guideMessage in", values, "guideMessage");
            return this;
        }

        /**
         * Goes into criteriaWithListValue with condition "guideMessage not in"; an empty list
         * throws.
         */
        public Criteria andGuideMessageNotIn(List values) {
            addCriterion("guideMessage not in", values, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageBetween(String value1, String value2) {
            addCriterion("guideMessage between", value1, value2, "guideMessage");
            return this;
        }

        public Criteria andGuideMessageNotBetween(String value1, String value2) {
            addCriterion("guideMessage not between", value1, value2, "guideMessage");
            return this;
        }

        /**
         * position takes Integer values; this adds "position is null" with no value.
         */
        public Criteria andPositionIsNull() {
            addCriterion("position is null");
            return this;
        }

        public Criteria andPositionIsNotNull() {
            addCriterion("position is not null");
            return this;
        }

        /**
         * andPositionEqualTo(1) adds {condition="position =", value=1} to the single-value list.
         */
        public Criteria andPositionEqualTo(Integer value) {
            addCriterion("position =", value, "position");
            return this;
        }

        public Criteria andPositionNotEqualTo(Integer value) {
            addCriterion("position <>", value, "position");
            return this;
        }

        public Criteria andPositionGreaterThan(Integer value) {
            addCriterion("position >", value, "position");
            return this;
        }

        public Criteria andPositionGreaterThanOrEqualTo(Integer value) {
            addCriterion("position >=", value, "position");
            return this;
        }

        public Criteria andPositionLessThan(Integer value) {
            addCriterion("position <", value, "position");
            return this;
        }

        public Criteria andPositionLessThanOrEqualTo(Integer value) {
            addCriterion("position <=", value, "position");
            return this;
        }

        public Criteria andPositionIn(List values) {
            addCriterion("position in", values, "position");
            return this;
        }

        public Criteria andPositionNotIn(List values) {
            addCriterion("position not in", values, "position");
            return this;
        }

        /**
         * andPositionBetween(1, 10) stores [1, 10]; either bound being null throws.
         */
        public Criteria andPositionBetween(Integer value1, Integer value2) {
            addCriterion("position between", value1, value2, "position");
            return this;
        }

        public Criteria andPositionNotBetween(Integer value1, Integer value2) {
            addCriterion("position not between", value1, value2, "position");
            return this;
        }

        /**
         * voteCount takes Integer values; this adds "voteCount is null".
         */
        public Criteria andVoteCountIsNull() {
            addCriterion("voteCount is null");
            return this;
        }

        public Criteria andVoteCountIsNotNull() {
            addCriterion("voteCount is not null");
            return this;
        }

        public Criteria andVoteCountEqualTo(Integer value) {
            addCriterion("voteCount =", value, "voteCount");
            return this;
        }

        public Criteria andVoteCountNotEqualTo(Integer value) {
            addCriterion("voteCount <>", value, "voteCount");
            return this;
        }

        /**
         * andVoteCountGreaterThan(10).andVoteCountLessThan(20) leaves two maps in call order,
         * "voteCount >" with 10 and then "voteCount <" with 20.
         */
        public Criteria andVoteCountGreaterThan(Integer value) {
            addCriterion("voteCount >", value, "voteCount");
            return this;
        }

        public Criteria andVoteCountGreaterThanOrEqualTo(Integer value) {
            addCriterion("voteCount >=", value, "voteCount");
            return this;
        }

        public Criteria andVoteCountLessThan(Integer value) {
            addCriterion("voteCount <", value, "voteCount");
            return this;
        }

        public Criteria andVoteCountLessThanOrEqualTo(Integer value) {
            addCriterion("voteCount <=", value, "voteCount");
            return this;
        }

        public Criteria andVoteCountIn(List values) {
            addCriterion("voteCount in", values, "voteCount");
            return this;
        }

        public Criteria andVoteCountNotIn(List values) {
            addCriterion("voteCount not in", values, "voteCount");
            return this;
        }

        public Criteria andVoteCountBetween(Integer value1, Integer value2) {
            addCriterion("voteCount between", value1, value2, "voteCount");
            return this;
        }

        public Criteria andVoteCountNotBetween(Integer value1, Integer value2) {
            addCriterion("voteCount not between", value1, value2, "voteCount");
            return this;
        }

        /**
         * priceId takes Integer values; this adds "priceId is null" with no value.
         */
        public Criteria andPriceIdIsNull() {
            addCriterion("priceId is null");
            return this;
        }

        public Criteria andPriceIdIsNotNull() {
            addCriterion("priceId is not null");
            return this;
        }

        /**
         * A null Integer throws with a message naming priceId; otherwise the value is stored under
         * "value".
         */
        public Criteria andPriceIdEqualTo(Integer value) {
            addCriterion("priceId =", value, "priceId");
            return this;
        }

        public Criteria andPriceIdNotEqualTo(Integer value) {
            addCriterion("priceId <>", value, "priceId");
            return this;
        }

        public Criteria andPriceIdGreaterThan(Integer value) {
            addCriterion("priceId >", value, "priceId");
            return this;
        }

        public Criteria andPriceIdGreaterThanOrEqualTo(Integer value) {
            addCriterion("priceId >=", value, "priceId");
            return this;
        }

        public Criteria andPriceIdLessThan(Integer value) {
            addCriterion("priceId <", value, "priceId");
            return this;
        }

        public Criteria andPriceIdLessThanOrEqualTo(Integer value) {
            addCriterion("priceId <=", value, "priceId");
            return this;
        }

        /**
         * The caller's non-empty list is stored under "values" with condition "priceId in".
         */
        public Criteria andPriceIdIn(List values) {
            addCriterion("priceId in", values, "priceId");
            return this;
        }

        public Criteria andPriceIdNotIn(List values) {
            addCriterion("priceId not in", values, "priceId");
            return this;
        }

        public Criteria andPriceIdBetween(Integer value1, Integer value2) {
            addCriterion("priceId between", value1, value2, "priceId");
            return this;
        }

        public Criteria andPriceIdNotBetween(Integer value1, Integer value2) {
            addCriterion("priceId not between", value1, value2, "priceId");
            return this;
        }

        /**
         * Although its name ends in Id, warningInfoId takes String values, so its set includes
         * Like and NotLike.
         */
        public Criteria andWarningInfoIdIsNull() {
            addCriterion("warningInfoId is null");
            return this;
        }

        public Criteria andWarningInfoIdIsNotNull() {
            addCriterion("warningInfoId is not null");
            return this;
        }

        public Criteria andWarningInfoIdEqualTo(String value) {
            addCriterion("warningInfoId =", value, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdNotEqualTo(String value) {
            addCriterion("warningInfoId <>", value, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdGreaterThan(String value) {
            addCriterion("warningInfoId >", value, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdGreaterThanOrEqualTo(String value) {
            addCriterion("warningInfoId >=", value, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdLessThan(String value) {
            addCriterion("warningInfoId <", value, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdLessThanOrEqualTo(String value) {
            addCriterion("warningInfoId <=", value, "warningInfoId");
            return this;
        }

        /**
         * The pattern is stored as passed under "value" with condition "warningInfoId like".
         */
        public Criteria andWarningInfoIdLike(String value) {
            addCriterion("warningInfoId like", value, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdNotLike(String value) {
            addCriterion("warningInfoId not like", value, "warningInfoId");
            return this;
        }

        /**
         * andWarningInfoIdIn(list) stores the list itself; later additions to that list change
         * this condition.
         */
        public Criteria andWarningInfoIdIn(List values) {
            addCriterion("warningInfoId in", values, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdNotIn(List values) {
            addCriterion("warningInfoId not in", values, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdBetween(String value1, String value2) {
            addCriterion("warningInfoId between", value1, value2, "warningInfoId");
            return this;
        }

        public Criteria andWarningInfoIdNotBetween(String value1, String value2) {
            addCriterion("warningInfoId not between", value1, value2, "warningInfoId");
            return this;
        }

        /**
         * routeId also takes String values, unlike the Integer id columns, and has Like and
         * NotLike.
         */
        public Criteria andRouteIdIsNull() {
            addCriterion("routeId is null");
            return this;
        }

        public Criteria andRouteIdIsNotNull() {
            addCriterion("routeId is not null");
            return this;
        }

        /**
         * andRouteIdEqualTo("r1") adds {condition="routeId =", value="r1"} to
         * criteriaWithSingleValue.
         */
        public Criteria andRouteIdEqualTo(String value) {
            addCriterion("routeId =", value, "routeId");
            return this;
        }

        public Criteria andRouteIdNotEqualTo(String value) {
            addCriterion("routeId <>", value, "routeId");
            return this;
        }

        public Criteria andRouteIdGreaterThan(String value) {
            addCriterion("routeId >", value, "routeId");
            return this;
        }

        public Criteria andRouteIdGreaterThanOrEqualTo(String value) {
            addCriterion("routeId >=", value, "routeId");
            return this;
        }

        public Criteria andRouteIdLessThan(String value) {
            addCriterion("routeId <", value, "routeId");
            return this;
        }

        public Criteria andRouteIdLessThanOrEqualTo(String value) {
            addCriterion("routeId <=", value, "routeId");
            return this;
        }

        public Criteria andRouteIdLike(String value) {
            addCriterion("routeId like", value, "routeId");
            return this;
        }

        public Criteria andRouteIdNotLike(String value) {
            addCriterion("routeId not like", value, "routeId");
            return this;
        }

        public Criteria andRouteIdIn(List values) {
            addCriterion("routeId in", values, "routeId");
            return this;
        }

        public Criteria andRouteIdNotIn(List values) {
            addCriterion("routeId not in", values, "routeId");
            return this;
        }

        /**
         * String bounds are stored in a new two-element list in the order passed; null in either
         * place throws.
         */
        public Criteria andRouteIdBetween(String value1, String value2) {
            addCriterion("routeId between", value1, value2, "routeId");
            return this;
        }

        public Criteria andRouteIdNotBetween(String value1, String value2) {
            addCriterion("routeId not between", value1, value2, "routeId");
            return this;
        }

        /**
         * innComponentId takes String values; this adds "innComponentId is null".
         */
        public Criteria andInnComponentIdIsNull() {
            addCriterion("innComponentId is null");
            return this;
        }

        public Criteria andInnComponentIdIsNotNull() {
            addCriterion("innComponentId is not null");
            return this;
        }

        public Criteria andInnComponentIdEqualTo(String value) {
            addCriterion("innComponentId =", value, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdNotEqualTo(String value) {
            addCriterion("innComponentId <>", value, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdGreaterThan(String value) {
            addCriterion("innComponentId >", value, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdGreaterThanOrEqualTo(String value) {
            addCriterion("innComponentId >=", value, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdLessThan(String value) {
            addCriterion("innComponentId <", value, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdLessThanOrEqualTo(String value) {
            addCriterion("innComponentId <=", value, "innComponentId");
            return this;
        }

        /**
         * The value is stored verbatim, so any wildcard must be part of the argument.
         */
        public Criteria andInnComponentIdLike(String value) {
            addCriterion("innComponentId like", value, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdNotLike(String value) {
            addCriterion("innComponentId not like", value, "innComponentId");
            return this;
        }

        /**
         * A null or empty list throws with a message naming innComponentId.
         */
        public Criteria andInnComponentIdIn(List values) {
            addCriterion("innComponentId in", values, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdNotIn(List values) {
            addCriterion("innComponentId not in", values, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdBetween(String value1, String value2) {
            addCriterion("innComponentId between", value1, value2, "innComponentId");
            return this;
        }

        public Criteria andInnComponentIdNotBetween(String value1, String value2) {
            addCriterion("innComponentId not between", value1, value2, "innComponentId");
            return this;
        }

        /**
         * innComponentName takes String values; this adds "innComponentName is null" with no
         * value.
         */
        public Criteria andInnComponentNameIsNull() {
            addCriterion("innComponentName is null");
            return this;
        }

        public Criteria andInnComponentNameIsNotNull() {
            addCriterion("innComponentName is not null");
            return this;
        }

        public Criteria andInnComponentNameEqualTo(String value) {
            addCriterion("innComponentName =", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameNotEqualTo(String value) {
            addCriterion("innComponentName <>", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameGreaterThan(String value) {
            addCriterion("innComponentName >", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameGreaterThanOrEqualTo(String value) {
            addCriterion("innComponentName >=", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameLessThan(String value) {
            addCriterion("innComponentName <", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameLessThanOrEqualTo(String value) {
            addCriterion("innComponentName <=", value, "innComponentName");
            return this;
        }

        /**
         * andInnComponentNameLike("%a") stores "%a" with condition "innComponentName like".
         */
        public Criteria andInnComponentNameLike(String value) {
            addCriterion("innComponentName like", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameNotLike(String value) {
            addCriterion("innComponentName not like", value, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameIn(List values) {
            addCriterion("innComponentName in", values, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameNotIn(List values) {
            addCriterion("innComponentName not in", values, "innComponentName");
            return this;
        }

        /**
         * The pair is kept as [value1, value2] under "values" with condition "innComponentName
         * between".
         */
        public Criteria andInnComponentNameBetween(String value1, String value2) {
            addCriterion("innComponentName between", value1, value2, "innComponentName");
            return this;
        }

        public Criteria andInnComponentNameNotBetween(String value1, String value2) {
            addCriterion("innComponentName not between", value1, value2, "innComponentName");
            return this;
        }

        /**
         * innFDA takes String values, the same as FDA, but builds conditions on its own column
         * name.
         */
        public Criteria andInnFDAIsNull() {
            addCriterion("innFDA is null");
            return this;
        }

        public Criteria andInnFDAIsNotNull() {
            addCriterion("innFDA is not null");
            return this;
        }

        /**
         * A null argument throws with the message "Value for innFDA cannot be null".
         */
        public Criteria andInnFDAEqualTo(String value) {
            addCriterion("innFDA =", value, "innFDA");
            return this;
        }

        public Criteria andInnFDANotEqualTo(String value) {
            addCriterion("innFDA <>", value, "innFDA");
            return this;
        }

        public Criteria andInnFDAGreaterThan(String value) {
            addCriterion("innFDA >", value, "innFDA");
            return this;
        }

        public Criteria andInnFDAGreaterThanOrEqualTo(String value) {
            addCriterion("innFDA >=", value, "innFDA");
            return this;
        }

        public Criteria andInnFDALessThan(String value) {
            addCriterion("innFDA <", value, "innFDA");
            return this;
        }

        public Criteria andInnFDALessThanOrEqualTo(String value) {
            addCriterion("innFDA <=", value, "innFDA");
            return this;
        }

        /**
         * Like on innFDA stores the pattern unchanged in the single-value list.
         */
        public Criteria andInnFDALike(String value) {
            addCriterion("innFDA like", value, "innFDA");
            return this;
        }

        public Criteria andInnFDANotLike(String value) {
            addCriterion("innFDA not like", value, "innFDA");
            return this;
        }

        public Criteria andInnFDAIn(List values) {
            addCriterion("innFDA in", values, "innFDA");
            return this;
        }

        public Criteria andInnFDANotIn(List values) {
            addCriterion("innFDA not in", values, "innFDA");
            return this;
        }

        public Criteria andInnFDABetween(String value1, String value2) {
            addCriterion("innFDA between", value1, value2, "innFDA");
            return this;
        }

        public Criteria andInnFDANotBetween(String value1, String value2) {
            addCriterion("innFDA not between", value1, value2, "innFDA");
            return this;
        }

        /**
         * innLRC takes String values; this adds "innLRC is null" to criteriaWithoutValue.
         */
        public Criteria andInnLRCIsNull() {
            addCriterion("innLRC is null");
            return this;
        }

        public Criteria andInnLRCIsNotNull() {
            addCriterion("innLRC is not null");
            return this;
        }

        /**
         * andInnLRCEqualTo(v) adds {condition="innLRC =", value=v}; a null v throws.
         */
        public Criteria andInnLRCEqualTo(String value) {
            addCriterion("innLRC =", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCNotEqualTo(String value) {
            addCriterion("innLRC <>", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCGreaterThan(String value) {
            addCriterion("innLRC >", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCGreaterThanOrEqualTo(String value) {
            addCriterion("innLRC >=", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCLessThan(String value) {
            addCriterion("innLRC <", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCLessThanOrEqualTo(String value) {
            addCriterion("innLRC <=", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCLike(String value) {
            addCriterion("innLRC like", value, "innLRC");
            return this;
        }

        public Criteria andInnLRCNotLike(String value) {
            addCriterion("innLRC not like", value, "innLRC");
            return this;
        }

        /**
         * A non-empty list is stored as the same object under "values" with condition "innLRC in".
         */
        public Criteria andInnLRCIn(List values) {
            addCriterion("innLRC in", values, "innLRC");
            return this;
        }

        public Criteria andInnLRCNotIn(List values) {
            addCriterion("innLRC not in", values, "innLRC");
            return this;
        }

        /**
         * Both bounds are required and stored in argument order in a new list; NotBetween below
         * differs only in its condition text.
         */
        public Criteria andInnLRCBetween(String value1, String value2) {
            addCriterion("innLRC between", value1, value2, "innLRC");
            return this;
        }

        public Criteria andInnLRCNotBetween(String value1, String value2) {
            addCriterion("innLRC not between", value1, value2, "innLRC");
            return this;
        }
    }
}
