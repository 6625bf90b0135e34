/*
 * Builds a query filter for clinical path records as plain data: a list of Criteria groups plus an
 * optional ordering string. Each group holds condition strings and values, sorted into four lists
 * by how many values a condition takes. Callers get a group from createCriteria, chain the
 * field-specific and* methods on it, and add further groups with or(); only the first group is
 * registered automatically. Each and* method picks a condition text and forwards to one of four
 * addCriterion overloads, which reject null or empty values with a RuntimeException. Nothing here
 * runs a query; the lists are exposed through getters.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClinicalPathExample {
    /**
     * Held as given and returned unchanged; its content is not checked, and it stays null until
     * setOrderByClause is called.
     */
    protected String orderByClause;

    /**
     * Raw list of the Criteria groups added by createCriteria or or(); the no-argument constructor
     * sets it to an empty list, while the copy constructor takes the source's list object.
     */
    protected List oredCriteria;

    public ClinicalPathExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies both fields by reference, so the new object and the source share one oredCriteria
     * list: adding a group or calling clear() through either one changes what the other sees, and
     * the Criteria objects inside are shared too.
     */
    protected ClinicalPathExample(ClinicalPathExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes to it alter this example's
     * groups directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends without any check: null, an empty Criteria, or one already in the list is stored
     * again, so the same group can appear twice.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Creates a new criteria; only the first one created is added to the ored list automatically.
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // The size test is what makes only the first group automatic. Example: on a fresh example
        // the first call sees size 0 and adds group A, giving size 1; a second call sees size 1
        // and returns group B unattached, which has no effect until passed to or(). After clear()
        // the size is 0 again, so the next call is registered.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Single place where groups are built; createCriteria relies on it returning a fresh, empty
     * group each time, and a subclass can override it to supply its own Criteria.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes all groups but leaves orderByClause unchanged; copies made with the protected
     * constructor share this list and are emptied as well.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions, split by shape into four lists rather than one ordered list, so the
     * order of calls is kept only within each list, not across them.
     */
    public static class Criteria {
        /**
         * Bare condition strings such as "id is null" that need no value; filled only by the
         * one-argument addCriterion.
         */
        protected List criteriaWithoutValue;

        /**
         * Maps with keys "condition" and "value", one per equality, comparison or like call.
         */
        protected List criteriaWithSingleValue;

        /**
         * Maps with keys "condition" and "values", where "values" is the caller's own list object
         * from an in or not in call.
         */
        protected List criteriaWithListValue;

        /**
         * Maps with keys "condition" and "values", where "values" is a new two-element list from a
         * between or not between call.
         */
        protected List criteriaWithBetweenValue;

        /**
         * All four lists start empty, which keeps isValid false until a condition is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True when at least one condition of any kind has been added. A group fresh from
         * createCriteria returns false; neither or() nor createCriteria applies this check, so it
         * falls to whoever reads the groups.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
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
         * Used by the IsNull and IsNotNull builders. Only null is rejected; an empty string is
         * accepted and stored.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * The property name appears only in the error message and is not stored; the value is
         * checked, the condition text is not.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A fresh map per call, so repeating the same condition and value adds a second entry
            // rather than replacing the first.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        protected void addCriterion(String condition, List values, String property) {
            // Rejects both null and empty lists. The list object itself is stored, not copied, so
            // adding to it after this call changes the stored condition; its elements are not
            // checked.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both bounds must be non-null; their order is kept as given and never compared. Example:
         * andIdBetween(5L, 10L) adds a map with condition "id between" and values [5, 10];
         * andIdBetween(10L, 5L) is accepted and stored as [10, 5].
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Packing the two bounds into a list gives between conditions the same "values" key
            // used by the in conditions, though they are kept in a separate list.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Every and* builder below follows this pattern: add one condition to this group and
         * return the same object, so calls chain, as in
         * createCriteria().andIdIsNotNull().andDepartIDEqualTo(x).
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
         * A null argument throws from addCriterion instead of meaning "is null"; andIdIsNull
         * covers that case.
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
         * The raw list's element type is not checked, so nothing here makes it hold Long values
         * like the single-value id builders.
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
         * Bounds are Long objects, so null for either throws rather than leaving one side open.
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
         * Unlike id, clinicalID takes String values and also has Like and NotLike builders.
         */
        public Criteria andClinicalIDIsNull() {
            addCriterion("clinicalID is null");
            return this;
        }

        public Criteria andClinicalIDIsNotNull() {
            addCriterion("clinicalID is not null");
            return this;
        }

        public Criteria andClinicalIDEqualTo(String value) {
            addCriterion("clinicalID =", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDNotEqualTo(String value) {
            addCriterion("clinicalID <>", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDGreaterThan(String value) {
            addCriterion("clinicalID >", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDGreaterThanOrEqualTo(String value) {
            addCriterion("clinicalID >=", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDLessThan(String value) {
            addCriterion("clinicalID <", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDLessThanOrEqualTo(String value) {
            addCriterion("clinicalID <=", value, "clinicalID");
            return this;
        }

        /**
         * The value is stored unchanged and no wildcard characters are added, so a pattern has to
         * carry its own wildcards in the string.
         */
        public Criteria andClinicalIDLike(String value) {
            addCriterion("clinicalID like", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDNotLike(String value) {
            addCriterion("clinicalID not like", value, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDIn(List values) {
            addCriterion("clinicalID in", values, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDNotIn(List values) {
            addCriterion("clinicalID not in", values, "clinicalID");
            return this;
        }

        /**
         * Both bounds are Strings and are stored in the order given, first bound first.
         */
        public Criteria andClinicalIDBetween(String value1, String value2) {
            addCriterion("clinicalID between", value1, value2, "clinicalID");
            return this;
        }

        public Criteria andClinicalIDNotBetween(String value1, String value2) {
            addCriterion("clinicalID not between", value1, value2, "clinicalID");
            return this;
        }

        public Criteria andClinicalTitleIsNull() {
            addCriterion("clinicalTitle is null");
            return this;
        }

        public Criteria andClinicalTitleIsNotNull() {
            addCriterion("clinicalTitle is not null");
            return this;
        }

        /**
         * Condition text comes first and the property name last; the name only shows up in the
         * error message when value is null.
         */
        public Criteria andClinicalTitleEqualTo(String value) {
            addCriterion("clinicalTitle =", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleNotEqualTo(String value) {
            addCriterion("clinicalTitle <>", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleGreaterThan(String value) {
            addCriterion("clinicalTitle >", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleGreaterThanOrEqualTo(String value) {
            addCriterion("clinicalTitle >=", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleLessThan(String value) {
            addCriterion("clinicalTitle <", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleLessThanOrEqualTo(String value) {
            addCriterion("clinicalTitle <=", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleLike(String value) {
            addCriterion("clinicalTitle like", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleNotLike(String value) {
            addCriterion("clinicalTitle not like", value, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleIn(List values) {
            addCriterion("clinicalTitle in", values, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleNotIn(List values) {
            addCriterion("clinicalTitle not in", values, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleBetween(String value1, String value2) {
            addCriterion("clinicalTitle between", value1, value2, "clinicalTitle");
            return this;
        }

        public Criteria andClinicalTitleNotBetween(String value1, String value2) {
            addCriterion("clinicalTitle not between", value1, value2, "clinicalTitle");
            return this;
        }

        /**
         * createTime takes String values and has Like builders, while updTime further down takes
         * Date values and has none.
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
         * A null String throws; an empty string passes the check and is stored as the value.
         */
        public Criteria andCreateTimeEqualTo(String value) {
            addCriterion("createTime =", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotEqualTo(String value) {
            addCriterion("createTime <>", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThan(String value) {
            addCriterion("createTime >", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeGreaterThanOrEqualTo(String value) {
            addCriterion("createTime >=", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThan(String value) {
            addCriterion("createTime <", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLessThanOrEqualTo(String value) {
            addCriterion("createTime <=", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeLike(String value) {
            addCriterion("createTime like", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotLike(String value) {
            addCriterion("createTime not like", value, "createTime");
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
         * Example: andCreateTimeBetween(a, b) stores condition "createTime between" with values
         * [a, b] in criteriaWithBetweenValue.
         */
        public Criteria andCreateTimeBetween(String value1, String value2) {
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotBetween(String value1, String value2) {
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }

        /**
         * The clinicalUrl builders repeat the String pattern of clinicalTitle, with only the name
         * in the condition text changed.
         */
        public Criteria andClinicalUrlIsNull() {
            addCriterion("clinicalUrl is null");
            return this;
        }

        public Criteria andClinicalUrlIsNotNull() {
            addCriterion("clinicalUrl is not null");
            return this;
        }

        public Criteria andClinicalUrlEqualTo(String value) {
            addCriterion("clinicalUrl =", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlNotEqualTo(String value) {
            addCriterion("clinicalUrl <>", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlGreaterThan(String value) {
            addCriterion("clinicalUrl >", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlGreaterThanOrEqualTo(String value) {
            addCriterion("clinicalUrl >=", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlLessThan(String value) {
            addCriterion("clinicalUrl <", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlLessThanOrEqualTo(String value) {
            addCriterion("clinicalUrl <=", value, "clinicalUrl");
            return this;
        }

        /**
         * Like the other Like builders, the string is passed through untouched, so it must already
         * hold any wildcards.
         */
        public Criteria andClinicalUrlLike(String value) {
            addCriterion("clinicalUrl like", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlNotLike(String value) {
            addCriterion("clinicalUrl not like", value, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlIn(List values) {
            addCriterion("clinicalUrl in", values, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlNotIn(List values) {
            addCriterion("clinicalUrl not in", values, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlBetween(String value1, String value2) {
            addCriterion("clinicalUrl between", value1, value2, "clinicalUrl");
            return this;
        }

        public Criteria andClinicalUrlNotBetween(String value1, String value2) {
            addCriterion("clinicalUrl not between", value1, value2, "clinicalUrl");
            return this;
        }

        /**
         * departID is compared as a String here, unlike id, which takes Long.
         */
        public Criteria andDepartIDIsNull() {
            addCriterion("departID is null");
            return this;
        }

        public Criteria andDepartIDIsNotNull() {
            addCriterion("departID is not null");
            return this;
        }

        public Criteria andDepartIDEqualTo(String value) {
            addCriterion("departID =", value, "departID");
            return this;
        }

        public Criteria andDepartIDNotEqualTo(String value) {
            addCriterion("departID <>", value, "departID");
            return this;
        }

        public Criteria andDepartIDGreaterThan(String value) {
            addCriterion("departID >", value, "departID");
            return this;
        }

        public Criteria andDepartIDGreaterThanOrEqualTo(String value) {
            addCriterion("departID >=", value, "departID");
            return this;
        }

        public Criteria andDepartIDLessThan(String value) {
            addCriterion("departID <", value, "departID");
            return this;
        }

        public Criteria andDepartIDLessThanOrEqualTo(String value) {
            addCriterion("departID <=", value, "departID");
            return this;
        }

        public Criteria andDepartIDLike(String value) {
            addCriterion("departID like", value, "departID");
            return this;
        }

        public Criteria andDepartIDNotLike(String value) {
            addCriterion("departID not like", value, "departID");
            return this;
        }

        public Criteria andDepartIDIn(List values) {
            addCriterion("departID in", values, "departID");
            return this;
        }

        public Criteria andDepartIDNotIn(List values) {
            addCriterion("departID not in", values, "departID");
            return this;
        }

        public Criteria andDepartIDBetween(String value1, String value2) {
            addCriterion("departID between", value1, value2, "departID");
            return this;
        }

        public Criteria andDepartIDNotBetween(String value1, String value2) {
            addCriterion("departID not between", value1, value2, "departID");
            return this;
        }

        /**
         * departName follows the same String pattern; every builder writes the name both into the
         * condition text and as the property used in error messages.
         */
        public Criteria andDepartNameIsNull() {
            addCriterion("departName is null");
            return this;
        }

        public Criteria andDepartNameIsNotNull() {
            addCriterion("departName is not null");
            return this;
        }

        public Criteria andDepartNameEqualTo(String value) {
            addCriterion("departName =", value, "departName");
            return this;
        }

        public Criteria andDepartNameNotEqualTo(String value) {
            addCriterion("departName <>", value, "departName");
            return this;
        }

        public Criteria andDepartNameGreaterThan(String value) {
            addCriterion("departName >", value, "departName");
            return this;
        }

        public Criteria andDepartNameGreaterThanOrEqualTo(String value) {
            addCriterion("departName >=", value, "departName");
            return this;
        }

        public Criteria andDepartNameLessThan(String value) {
            addCriterion("departName <", value, "departName");
            return this;
        }

        public Criteria andDepartNameLessThanOrEqualTo(String value) {
            addCriterion("departName <=", value, "departName");
            return this;
        }

        public Criteria andDepartNameLike(String value) {
            addCriterion("departName like", value, "departName");
            return this;
        }

        public Criteria andDepartNameNotLike(String value) {
            addCriterion("departName not like", value, "departName");
            return this;
        }

        public Criteria andDepartNameIn(List values) {
            addCriterion("departName in", values, "departName");
            return this;
        }

        public Criteria andDepartNameNotIn(List values) {
            addCriterion("departName not in", values, "departName");
            return this;
        }

        public Criteria andDepartNameBetween(String value1, String value2) {
            addCriterion("departName between", value1, value2, "departName");
            return this;
        }

        public Criteria andDepartNameNotBetween(String value1, String value2) {
            addCriterion("departName not between", value1, value2, "departName");
            return this;
        }

        /**
         * updTime is the one field whose single-value and between builders take java.util.Date,
         * which is why Date is imported.
         */
        public Criteria andUpdTimeIsNull() {
            addCriterion("updTime is null");
            return this;
        }

        public Criteria andUpdTimeIsNotNull() {
            addCriterion("updTime is not null");
            return this;
        }

        /**
         * The Date object is stored by reference, so changing it with a setter after this call
         * changes the stored value.
         */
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
         * As with the other In builders, the raw list is stored as passed and its elements are not
         * checked to be Dates.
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
         * Only the two-element list is new; the Date objects inside it are still the caller's.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        /**
         * A not between condition goes into the same list as between ones and is told apart only
         * by its condition text.
         */
        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }
    }
}
