/*
 * Builds a query filter for disease-image records as plain data: an ordering clause plus a list of
 * condition groups held in oredCriteria. A caller gets a Criteria from createCriteria(), chains
 * and* methods on it, and may add more groups with or(). Each and* method passes a
 * column-and-operator string and its operands to one of four addCriterion overloads. These sort
 * each condition into one of four lists by operand shape: no value, one value, a list of values,
 * or a pair of bounds. The example and its groups only store this data; they run no query. The
 * code that reads the lists decides how the groups and conditions are joined.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the ordering text and the groups of conditions. Every group in oredCriteria is a Criteria,
 * because createCriteria() and or() are the only methods that add to it.
 */
public class DiseaseImageExample {
    /**
     * Ordering text, stored exactly as given with no check. It stays null until setOrderByClause
     * is called.
     */
    protected String orderByClause;

    /**
     * Raw List of Criteria groups. It is created once per instance and then only added to or
     * emptied, never replaced, so callers holding the getter's result see every later change.
     */
    protected List oredCriteria;

    /**
     * Starts with an empty group list. Because of this, the first createCriteria() call on a new
     * instance registers its Criteria automatically.
     */
    public DiseaseImageExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Shares the other example's group list by reference instead of copying it. After this
     * constructor runs, a group added or cleared through either instance shows up in both. The
     * ordering string is immutable, so copying it has no such link.
     */
    protected DiseaseImageExample(DiseaseImageExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Overwrites any earlier value. Passing null returns the ordering to its unset state.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    /**
     * Returns the string as last set, or null if it was never set.
     */
    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list rather than a copy. Adding to or clearing the result changes this
     * example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends the group as given, with no check for null, for an empty group, or for a group
     * already in the list. Passing the same Criteria twice stores it twice. Use this for every
     * group after the first one that createCriteria() registered on its own.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Creates a new criteria; only the first one created is added to the OR list automatically.
     */
    public Criteria createCriteria() {
        // Always builds a new Criteria, but adds it only when the list is empty. Trace: on a new
        // example, the first call sees size 0 and adds group A. A second call sees size 1 and
        // returns group B unregistered, so B has no effect unless passed to or(B). After clear(),
        // the size is 0 again and the next call registers its group once more.
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single point where groups are instantiated, so createCriteria() and any subclass override
     * get the same kind of object. It returns an empty group with all four condition lists
     * allocated.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Empties only the group list. The ordering clause keeps its value, so reusing an example for
     * a new query leaves the old ordering in place unless it is reset too. An example that shares
     * this list through the copy constructor is emptied as well.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * Set of conditions that are combined with AND.
     */
    public static class Criteria {
        /**
         * Condition strings that need no operand, such as "id is null". Each entry is a String.
         */
        protected List criteriaWithoutValue;

        /**
         * Each entry is a HashMap with keys "condition" (a String) and "value" (the non-null
         * operand).
         */
        protected List criteriaWithSingleValue;

        /**
         * Each entry is a HashMap with keys "condition" and "values", where "values" is the
         * caller's own non-empty List.
         */
        protected List criteriaWithListValue;

        /**
         * Each entry is a HashMap with keys "condition" and "values", where "values" is a new
         * two-element list holding the lower bound and then the upper bound.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Allocates all four lists up front so the getters and isValid never see null. The
         * constructor is protected, so code outside the package gets groups only through
         * createCriteria().
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True once any of the four lists has at least one entry. A group returned by
         * createCriteria() and never filled reports false, and a single and* call of any kind
         * makes it true.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0 || criteriaWithSingleValue.size() > 0
                    || criteriaWithListValue.size() > 0 || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Returns the live list; the getters below do the same for their lists.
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
         * Checks only that the condition is non-null, then stores the string itself. A duplicate
         * condition is appended again, not merged.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Only the value is checked for null. The property name appears in the error message so
         * the failing field can be identified. Trace: andIdEqualTo(5L) stores {"condition": "id
         * =", "value": 5} in criteriaWithSingleValue. Passing a null Long throws "Value for id
         * cannot be null" before anything is stored.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Rejects a null or empty list. An empty list is refused rather than matching nothing. The
         * elements themselves are not checked for null or type. The caller's list object is stored
         * as is, so changing it after this call changes the stored condition.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both bounds must be non-null, but their order is not checked. Trace: andIdBetween(1L,
         * 10L) stores values [1, 10], while andIdBetween(10L, 1L) stores [10, 1] as given. A new
         * list is made for each call, so the caller's arguments cannot later alter it.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * The id conditions below follow the pattern used by every column in this class. Is-null
         * and is-not-null checks take no operand, comparisons take one value, in and not-in take a
         * list, and between and not-between take two bounds. Each method returns this, so calls
         * can be chained onto one group.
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
         * A null Long reaches addCriterion(String, Object, String) and throws there, so no partial
         * condition is recorded.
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
         * The List is raw, so its element type is not checked here. A list of non-Long values
         * compiles and is stored unchanged.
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
         * The Long bounds are stored in the order passed. For example, andIdBetween(3L, 7L) stores
         * [3, 7] under "id between".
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
         * The imgUrl conditions compare strings. Besides the id-style set, this column has like
         * and not-like variants.
         */
        public Criteria andImgUrlIsNull() {
            addCriterion("imgUrl is null");
            return this;
        }

        public Criteria andImgUrlIsNotNull() {
            addCriterion("imgUrl is not null");
            return this;
        }

        public Criteria andImgUrlEqualTo(String value) {
            addCriterion("imgUrl =", value, "imgUrl");
            return this;
        }

        public Criteria andImgUrlNotEqualTo(String value) {
            addCriterion("imgUrl <>", value, "imgUrl");
            return this;
        }

        /**
         * Greater-than and less-than on a String operand are stored like any other single value.
         * How the strings order depends on the code that reads the condition.
         */
        public Criteria andImgUrlGreaterThan(String value) {
            addCriterion("imgUrl >", value, "imgUrl");
            return this;
        }

        public Criteria andImgUrlGreaterThanOrEqualTo(String value) {
            addCriterion("imgUrl >=", value, "imgUrl");
            return this;
        }

        public Criteria andImgUrlLessThan(String value) {
            addCriterion("imgUrl <", value, "imgUrl");
            return this;
        }

        public Criteria andImgUrlLessThanOrEqualTo(String value) {
            addCriterion("imgUrl <=", value, "imgUrl");
            return this;
        }

        /**
         * The pattern is stored exactly as given; no wildcard is added. To match a substring, the
         * caller must supply something like "%abc%".
         */
        public Criteria andImgUrlLike(String value) {
            addCriterion("imgUrl like", value, "imgUrl");
            return this;
        }

        public Criteria andImgUrlNotLike(String value) {
            addCriterion("imgUrl not like", value, "imgUrl");
            return this;
        }

        /**
         * Throws at once if the list is null or empty, so an empty filter never reaches the stored
         * conditions.
         */
        public Criteria andImgUrlIn(List values) {
            addCriterion("imgUrl in", values, "imgUrl");
            return this;
        }

        public Criteria andImgUrlNotIn(List values) {
            addCriterion("imgUrl not in", values, "imgUrl");
            return this;
        }

        /**
         * Two non-null strings are required. An empty string counts as non-null and is accepted.
         */
        public Criteria andImgUrlBetween(String value1, String value2) {
            addCriterion("imgUrl between", value1, value2, "imgUrl");
            return this;
        }

        public Criteria andImgUrlNotBetween(String value1, String value2) {
            addCriterion("imgUrl not between", value1, value2, "imgUrl");
            return this;
        }

        /**
         * The diseaseCourseId conditions take Long operands and follow the same shape as id, with
         * no like variants.
         */
        public Criteria andDiseaseCourseIdIsNull() {
            addCriterion("diseaseCourseId is null");
            return this;
        }

        public Criteria andDiseaseCourseIdIsNotNull() {
            addCriterion("diseaseCourseId is not null");
            return this;
        }

        public Criteria andDiseaseCourseIdEqualTo(Long value) {
            addCriterion("diseaseCourseId =", value, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdNotEqualTo(Long value) {
            addCriterion("diseaseCourseId <>", value, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdGreaterThan(Long value) {
            addCriterion("diseaseCourseId >", value, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdGreaterThanOrEqualTo(Long value) {
            addCriterion("diseaseCourseId >=", value, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdLessThan(Long value) {
            addCriterion("diseaseCourseId <", value, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdLessThanOrEqualTo(Long value) {
            addCriterion("diseaseCourseId <=", value, "diseaseCourseId");
            return this;
        }

        /**
         * Each call appends another in condition. Calling this twice on one group keeps both lists
         * as separate entries instead of combining them.
         */
        public Criteria andDiseaseCourseIdIn(List values) {
            addCriterion("diseaseCourseId in", values, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdNotIn(List values) {
            addCriterion("diseaseCourseId not in", values, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdBetween(Long value1, Long value2) {
            addCriterion("diseaseCourseId between", value1, value2, "diseaseCourseId");
            return this;
        }

        public Criteria andDiseaseCourseIdNotBetween(Long value1, Long value2) {
            addCriterion("diseaseCourseId not between", value1, value2, "diseaseCourseId");
            return this;
        }

        /**
         * The diseaseReportId conditions also take Long operands, with the same null and
         * empty-list rules as id.
         */
        public Criteria andDiseaseReportIdIsNull() {
            addCriterion("diseaseReportId is null");
            return this;
        }

        public Criteria andDiseaseReportIdIsNotNull() {
            addCriterion("diseaseReportId is not null");
            return this;
        }

        public Criteria andDiseaseReportIdEqualTo(Long value) {
            addCriterion("diseaseReportId =", value, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdNotEqualTo(Long value) {
            addCriterion("diseaseReportId <>", value, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdGreaterThan(Long value) {
            addCriterion("diseaseReportId >", value, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdGreaterThanOrEqualTo(Long value) {
            addCriterion("diseaseReportId >=", value, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdLessThan(Long value) {
            addCriterion("diseaseReportId <", value, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdLessThanOrEqualTo(Long value) {
            addCriterion("diseaseReportId <=", value, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdIn(List values) {
            addCriterion("diseaseReportId in", values, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdNotIn(List values) {
            addCriterion("diseaseReportId not in", values, "diseaseReportId");
            return this;
        }

        /**
         * A null in either bound throws with the message "Between values for diseaseReportId
         * cannot be null".
         */
        public Criteria andDiseaseReportIdBetween(Long value1, Long value2) {
            addCriterion("diseaseReportId between", value1, value2, "diseaseReportId");
            return this;
        }

        public Criteria andDiseaseReportIdNotBetween(Long value1, Long value2) {
            addCriterion("diseaseReportId not between", value1, value2, "diseaseReportId");
            return this;
        }

        /**
         * The orderIndex conditions filter on a stored Long. They have no link to orderByClause,
         * which only holds ordering text.
         */
        public Criteria andOrderIndexIsNull() {
            addCriterion("orderIndex is null");
            return this;
        }

        public Criteria andOrderIndexIsNotNull() {
            addCriterion("orderIndex is not null");
            return this;
        }

        public Criteria andOrderIndexEqualTo(Long value) {
            addCriterion("orderIndex =", value, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexNotEqualTo(Long value) {
            addCriterion("orderIndex <>", value, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexGreaterThan(Long value) {
            addCriterion("orderIndex >", value, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexGreaterThanOrEqualTo(Long value) {
            addCriterion("orderIndex >=", value, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexLessThan(Long value) {
            addCriterion("orderIndex <", value, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexLessThanOrEqualTo(Long value) {
            addCriterion("orderIndex <=", value, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexIn(List values) {
            addCriterion("orderIndex in", values, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexNotIn(List values) {
            addCriterion("orderIndex not in", values, "orderIndex");
            return this;
        }

        /**
         * The bounds are passed as Long objects, so a null from an unboxed source throws here, not
         * at query time.
         */
        public Criteria andOrderIndexBetween(Long value1, Long value2) {
            addCriterion("orderIndex between", value1, value2, "orderIndex");
            return this;
        }

        public Criteria andOrderIndexNotBetween(Long value1, Long value2) {
            addCriterion("orderIndex not between", value1, value2, "orderIndex");
            return this;
        }

        /**
         * The create_at conditions take java.util.Date operands. The Date object is stored by
         * reference, so changing it after the call changes the condition.
         */
        public Criteria andCreate_atIsNull() {
            addCriterion("create_at is null");
            return this;
        }

        public Criteria andCreate_atIsNotNull() {
            addCriterion("create_at is not null");
            return this;
        }

        public Criteria andCreate_atEqualTo(Date value) {
            addCriterion("create_at =", value, "create_at");
            return this;
        }

        public Criteria andCreate_atNotEqualTo(Date value) {
            addCriterion("create_at <>", value, "create_at");
            return this;
        }

        /**
         * Strict comparison: equal timestamps are excluded, unlike the greater-than-or-equal
         * variant below.
         */
        public Criteria andCreate_atGreaterThan(Date value) {
            addCriterion("create_at >", value, "create_at");
            return this;
        }

        public Criteria andCreate_atGreaterThanOrEqualTo(Date value) {
            addCriterion("create_at >=", value, "create_at");
            return this;
        }

        public Criteria andCreate_atLessThan(Date value) {
            addCriterion("create_at <", value, "create_at");
            return this;
        }

        public Criteria andCreate_atLessThanOrEqualTo(Date value) {
            addCriterion("create_at <=", value, "create_at");
            return this;
        }

        public Criteria andCreate_atIn(List values) {
            addCriterion("create_at in", values, "create_at");
            return this;
        }

        public Criteria andCreate_atNotIn(List values) {
            addCriterion("create_at not in", values, "create_at");
            return this;
        }

        /**
         * Example: andCreate_atBetween(start, end) stores [start, end]. Passing end before start
         * is accepted and stored in that order.
         */
        public Criteria andCreate_atBetween(Date value1, Date value2) {
            addCriterion("create_at between", value1, value2, "create_at");
            return this;
        }

        public Criteria andCreate_atNotBetween(Date value1, Date value2) {
            addCriterion("create_at not between", value1, value2, "create_at");
            return this;
        }

        /**
         * The update_at conditions repeat the create_at set for a second Date column, with the
         * same null rules.
         */
        public Criteria andUpdate_atIsNull() {
            addCriterion("update_at is null");
            return this;
        }

        public Criteria andUpdate_atIsNotNull() {
            addCriterion("update_at is not null");
            return this;
        }

        public Criteria andUpdate_atEqualTo(Date value) {
            addCriterion("update_at =", value, "update_at");
            return this;
        }

        public Criteria andUpdate_atNotEqualTo(Date value) {
            addCriterion("update_at <>", value, "update_at");
            return this;
        }

        public Criteria andUpdate_atGreaterThan(Date value) {
            addCriterion("update_at >", value, "update_at");
            return this;
        }

        public Criteria andUpdate_atGreaterThanOrEqualTo(Date value) {
            addCriterion("update_at >=", value, "update_at");
            return this;
        }

        public Criteria andUpdate_atLessThan(Date value) {
            addCriterion("update_at <", value, "update_at");
            return this;
        }

        public Criteria andUpdate_atLessThanOrEqualTo(Date value) {
            addCriterion("update_at <=", value, "update_at");
            return this;
        }

        /**
         * Takes a raw List of dates; neither the type nor a null element is checked, only that the
         * list is non-null and non-empty.
         */
        public Criteria andUpdate_atIn(List values) {
            addCriterion("update_at in", values, "update_at");
            return this;
        }

        public Criteria andUpdate_atNotIn(List values) {
            addCriterion("update_at not in", values, "update_at");
            return this;
        }

        public Criteria andUpdate_atBetween(Date value1, Date value2) {
            addCriterion("update_at between", value1, value2, "update_at");
            return this;
        }

        public Criteria andUpdate_atNotBetween(Date value1, Date value2) {
            addCriterion("update_at not between", value1, value2, "update_at");
            return this;
        }

        /**
         * The create_user conditions take String operands, including like and not-like.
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

        /**
         * As with every like method here, the text is kept verbatim, so any % or _ inside the
         * value stays as the caller wrote it.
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
         * The update_user conditions mirror the create_user set for a second String column.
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

        /**
         * A list holding only null elements passes the emptiness check, because only the list size
         * is tested.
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
         * The status conditions take String operands with the full string set of operators.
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
         * Chaining andStatusEqualTo onto a group that already has other conditions adds to that
         * group, not a new one. Start a new group with createCriteria() and or() to express an
         * alternative.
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
         * The locked_info conditions follow the same String pattern; each call appends one entry
         * to the matching list.
         */
        public Criteria andLocked_infoIsNull() {
            addCriterion("locked_info is null");
            return this;
        }

        public Criteria andLocked_infoIsNotNull() {
            addCriterion("locked_info is not null");
            return this;
        }

        public Criteria andLocked_infoEqualTo(String value) {
            addCriterion("locked_info =", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoNotEqualTo(String value) {
            addCriterion("locked_info <>", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoGreaterThan(String value) {
            addCriterion("locked_info >", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoGreaterThanOrEqualTo(String value) {
            addCriterion("locked_info >=", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoLessThan(String value) {
            addCriterion("locked_info <", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoLessThanOrEqualTo(String value) {
            addCriterion("locked_info <=", value, "locked_info");
            return this;
        }

        /**
         * The value is stored verbatim and must not be null; an empty string is accepted.
         */
        public Criteria andLocked_infoLike(String value) {
            addCriterion("locked_info like", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoNotLike(String value) {
            addCriterion("locked_info not like", value, "locked_info");
            return this;
        }

        public Criteria andLocked_infoIn(List values) {
            addCriterion("locked_info in", values, "locked_info");
            return this;
        }

        public Criteria andLocked_infoNotIn(List values) {
            addCriterion("locked_info not in", values, "locked_info");
            return this;
        }

        public Criteria andLocked_infoBetween(String value1, String value2) {
            addCriterion("locked_info between", value1, value2, "locked_info");
            return this;
        }

        public Criteria andLocked_infoNotBetween(String value1, String value2) {
            addCriterion("locked_info not between", value1, value2, "locked_info");
            return this;
        }

        /**
         * The exam_type_name conditions take String operands, with like, in and between variants.
         */
        public Criteria andExam_type_nameIsNull() {
            addCriterion("exam_type_name is null");
            return this;
        }

        public Criteria andExam_type_nameIsNotNull() {
            addCriterion("exam_type_name is not null");
            return this;
        }

        public Criteria andExam_type_nameEqualTo(String value) {
            addCriterion("exam_type_name =", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameNotEqualTo(String value) {
            addCriterion("exam_type_name <>", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameGreaterThan(String value) {
            addCriterion("exam_type_name >", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameGreaterThanOrEqualTo(String value) {
            addCriterion("exam_type_name >=", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameLessThan(String value) {
            addCriterion("exam_type_name <", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameLessThanOrEqualTo(String value) {
            addCriterion("exam_type_name <=", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameLike(String value) {
            addCriterion("exam_type_name like", value, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameNotLike(String value) {
            addCriterion("exam_type_name not like", value, "exam_type_name");
            return this;
        }

        /**
         * Passing the same list to this method and to the not-in variant stores both conditions.
         * The group does not detect that they contradict each other.
         */
        public Criteria andExam_type_nameIn(List values) {
            addCriterion("exam_type_name in", values, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameNotIn(List values) {
            addCriterion("exam_type_name not in", values, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameBetween(String value1, String value2) {
            addCriterion("exam_type_name between", value1, value2, "exam_type_name");
            return this;
        }

        public Criteria andExam_type_nameNotBetween(String value1, String value2) {
            addCriterion("exam_type_name not between", value1, value2, "exam_type_name");
            return this;
        }

        /**
         * examReportId takes String operands, unlike the Long-typed diseaseReportId and
         * diseaseCourseId conditions above, so comparisons on it work on text.
         */
        public Criteria andExamReportIdIsNull() {
            addCriterion("examReportId is null");
            return this;
        }

        public Criteria andExamReportIdIsNotNull() {
            addCriterion("examReportId is not null");
            return this;
        }

        public Criteria andExamReportIdEqualTo(String value) {
            addCriterion("examReportId =", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdNotEqualTo(String value) {
            addCriterion("examReportId <>", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdGreaterThan(String value) {
            addCriterion("examReportId >", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdGreaterThanOrEqualTo(String value) {
            addCriterion("examReportId >=", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdLessThan(String value) {
            addCriterion("examReportId <", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdLessThanOrEqualTo(String value) {
            addCriterion("examReportId <=", value, "examReportId");
            return this;
        }

        /**
         * A like condition on this column is possible only because its operands are Strings; the
         * Long-typed id columns have no like methods.
         */
        public Criteria andExamReportIdLike(String value) {
            addCriterion("examReportId like", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdNotLike(String value) {
            addCriterion("examReportId not like", value, "examReportId");
            return this;
        }

        public Criteria andExamReportIdIn(List values) {
            addCriterion("examReportId in", values, "examReportId");
            return this;
        }

        public Criteria andExamReportIdNotIn(List values) {
            addCriterion("examReportId not in", values, "examReportId");
            return this;
        }

        /**
         * Both String bounds are kept in the order given, and no check compares them.
         */
        public Criteria andExamReportIdBetween(String value1, String value2) {
            addCriterion("examReportId between", value1, value2, "examReportId");
            return this;
        }

        public Criteria andExamReportIdNotBetween(String value1, String value2) {
            addCriterion("examReportId not between", value1, value2, "examReportId");
            return this;
        }

        /**
         * The img_type conditions are the last column set and follow the same String pattern as
         * status and create_user.
         */
        public Criteria andImg_typeIsNull() {
            addCriterion("img_type is null");
            return this;
        }

        public Criteria andImg_typeIsNotNull() {
            addCriterion("img_type is not null");
            return this;
        }

        public Criteria andImg_typeEqualTo(String value) {
            addCriterion("img_type =", value, "img_type");
            return this;
        }

        public Criteria andImg_typeNotEqualTo(String value) {
            addCriterion("img_type <>", value, "img_type");
            return this;
        }

        public Criteria andImg_typeGreaterThan(String value) {
            addCriterion("img_type >", value, "img_type");
            return this;
        }

        public Criteria andImg_typeGreaterThanOrEqualTo(String value) {
            addCriterion("img_type >=", value, "img_type");
            return this;
        }

        public Criteria andImg_typeLessThan(String value) {
            addCriterion("img_type <", value, "img_type");
            return this;
        }

        public Criteria andImg_typeLessThanOrEqualTo(String value) {
            addCriterion("img_type <=", value, "img_type");
            return this;
        }

        public Criteria andImg_typeLike(String value) {
            addCriterion("img_type like", value, "img_type");
            return this;
        }

        public Criteria andImg_typeNotLike(String value) {
            addCriterion("img_type not like", value, "img_type");
            return this;
        }

        /**
         * Non-empty list required; the same rule holds for every in and not-in method in this
         * class.
         */
        public Criteria andImg_typeIn(List values) {
            addCriterion("img_type in", values, "img_type");
            return this;
        }

        public Criteria andImg_typeNotIn(List values) {
            addCriterion("img_type not in", values, "img_type");
            return this;
        }

        public Criteria andImg_typeBetween(String value1, String value2) {
            addCriterion("img_type between", value1, value2, "img_type");
            return this;
        }

        /**
         * A null in either bound throws "Between values for img_type cannot be null" and leaves
         * the group unchanged.
         */
        public Criteria andImg_typeNotBetween(String value1, String value2) {
            addCriterion("img_type not between", value1, value2, "img_type");
            return this;
        }
    }
}
