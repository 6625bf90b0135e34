/*
 * Records filter conditions and an optional sort text for records with columns such as id,
 * contactId, name and createTime, and keeps them as plain lists and maps that callers read back
 * through getters. A ContactGroupExample holds a list of Criteria groups plus the order text, and
 * each Criteria sorts its entries into four lists by shape: no value, one value, a list of values,
 * or a two-value range. Callers get a group from createCriteria, which registers only the first
 * group by itself, then chain the typed and... methods. Each of those methods passes a fixed
 * condition fragment to one of four addCriterion overloads, and every overload rejects null input
 * before anything is stored. Nothing here evaluates a condition; the class only records fragment
 * text and values in call order.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-level holder: the group list and the order text are its only state, and both are exposed
 * through getters that return the held objects themselves.
 */
public class ContactGroupExample {
    /**
     * Raw list of Criteria groups, filled by createCriteria and or(). A new instance starts with
     * an empty list, never null, but the copy constructor makes two instances point at one list
     * object.
     */
    protected List oredCriteria;

    /**
     * Stays null until setOrderByClause is called; nothing in this class reads or checks it.
     */
    protected String orderByClause;

    /**
     * Creates the empty group list up front so that createCriteria, or() and clear() can act on it
     * at once without a null check.
     */
    public ContactGroupExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies references rather than contents: after this constructor both objects hold the same
     * list, so or() or clear() on either one changes what the other sees. The order text is a
     * String, which cannot be changed in place, so sharing it has no such effect.
     */
    protected ContactGroupExample(ContactGroupExample example) {
        this.orderByClause = example.orderByClause;
        this.oredCriteria = example.oredCriteria;
    }

    /**
     * Stores the text exactly as given, with no checks; passing null puts the field back to its
     * starting state.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries here changes
     * this example directly.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends unconditionally: a null argument or a group already in the list is added again. For
     * example, calling or(c) twice leaves size 2 with the same object in both places.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Only the first group is registered by itself. Trace: on a fresh example the size is 0, so c1
     * is added and returned; a second call sees size 1 and returns c2 without adding it, so c2 has
     * no effect unless the caller then passes it to or(). After clear(), the next call registers
     * again.
     */
    public Criteria createCriteria() {
        // Goes through the overridable hook, so a subclass that returns its own Criteria type
        // still gets the automatic first-group registration.
        Criteria criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * Protected factory hook for the group object. It is the only place here that calls the
     * Criteria constructor, and it adds nothing to the list itself.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Removes every group but leaves orderByClause as it was. Because the copy constructor shares
     * the list, clearing one of two linked examples empties both.
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * Static nested group of conditions. Its constructor is protected, so code outside this
     * package that is not a subclass gets instances only through createCriteria or
     * createCriteriaInternal.
     */
    public static class Criteria {
        /**
         * Holds bare condition Strings such as "id is null", with no value attached.
         */
        protected List criteriaWithoutValue;

        /**
         * Holds one HashMap per entry, with the key "condition" for the fragment text and the key
         * "value" for the single argument.
         */
        protected List criteriaWithSingleValue;

        /**
         * Holds one HashMap per entry, with the key "condition" and the key "values" mapped to the
         * caller's own list object.
         */
        protected List criteriaWithListValue;

        /**
         * Holds one HashMap per entry, with the key "condition" and the key "values" mapped to a
         * new two-element list built by the range overload.
         */
        protected List criteriaWithBetweenValue;

        /**
         * All four lists are created here, so the getters never return null and isValid can call
         * size() on each of them without a check.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any one of the four lists has an entry. A fresh Criteria returns false;
         * after andIdIsNull() alone, only the no-value list has size 1, which is enough to return
         * true.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Like the other three getters, this returns the live list, so entries added later through
         * the and... methods show up in a list a caller has already fetched.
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
         * Only the condition itself is checked here; the text is stored unchanged. Every caller in
         * this class passes a fixed literal, so the null branch is reached only through a subclass
         * call.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Checks the value, not the condition; property is used only to build the exception text.
         * For example, andNameEqualTo(null) throws "Value for name cannot be null", and because
         * the throw comes before the add, nothing is stored. The typed callers take boxed Long,
         * Integer, Date or String, so this is where a null box gets rejected.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new map is made on each call, so two identical calls produce two separate entries
            // rather than one.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Java picks this overload over the Object one whenever the argument's static type is
         * List, which is what every ...In and ...NotIn method declares. Both a null list and an
         * empty list are rejected; for example, andIdIn(new ArrayList()) throws "Value list for id
         * cannot be null or empty". The elements themselves are not inspected.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            // The caller's list object is stored as it is, so elements the caller adds or removes
            // after this call appear in the stored entry too.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Both ends are checked before anything is built; a null in either position throws, for
         * example "Between values for id cannot be null", and stores nothing.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // The pair is kept in argument order: andIdBetween(5L, 9L) gives the values list [5,
            // 9], and swapped arguments are stored swapped. Ranges use the same "values" key as
            // lists but go into a separate list, so a reader tells the two apart only by which
            // getter it uses.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * Each ...IsNull and ...IsNotNull method adds a fixed text to the no-value list and
         * returns this for chaining. For example,
         * createCriteria().andIdIsNull().andNameEqualTo("x") leaves one entry in the no-value list
         * and one in the single-value list.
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
         * A Long argument resolves to the Object overload. For example, andIdEqualTo(7L) stores
         * the map {condition: "id =", value: 7}; the operator text carries no placeholder, and the
         * value lives only under its own key.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        public Criteria andIdNotEqualTo(Long value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        /**
         * The comparison methods differ only in the operator text: ">", ">=", "<" and "<=" each go
         * into the single-value list in the same map layout as EqualTo.
         */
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
         * The List parameter is raw, so the compiler does not check that its elements are Long;
         * whatever the caller put in the list is stored as it is.
         */
        public Criteria andIdIn(List values) {
            addCriterion("id in", values, "id");
            return this;
        }

        /**
         * The negated form lands in the same list-value list as andIdIn and differs only by its
         * condition text, "id not in".
         */
        public Criteria andIdNotIn(List values) {
            addCriterion("id not in", values, "id");
            return this;
        }

        /**
         * Both ends are Long, so neither a bare int literal nor an Integer compiles here; a call
         * needs 5L or a Long object.
         */
        public Criteria andIdBetween(Long value1, Long value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        /**
         * The negated range goes into the same range list as andIdBetween; only the "not between"
         * text marks it as different.
         */
        public Criteria andIdNotBetween(Long value1, Long value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * The contactId group follows the same twelve-method pattern as id, with the column name
         * written exactly as contactId in every condition text.
         */
        public Criteria andContactIdIsNull() {
            addCriterion("contactId is null");
            return this;
        }

        public Criteria andContactIdIsNotNull() {
            addCriterion("contactId is not null");
            return this;
        }

        /**
         * For example, andContactIdEqualTo(3L) stores {condition: "contactId =", value: 3} in the
         * single-value list.
         */
        public Criteria andContactIdEqualTo(Long value) {
            addCriterion("contactId =", value, "contactId");
            return this;
        }

        public Criteria andContactIdNotEqualTo(Long value) {
            addCriterion("contactId <>", value, "contactId");
            return this;
        }

        public Criteria andContactIdGreaterThan(Long value) {
            addCriterion("contactId >", value, "contactId");
            return this;
        }

        public Criteria andContactIdGreaterThanOrEqualTo(Long value) {
            addCriterion("contactId >=", value, "contactId");
            return this;
        }

        public Criteria andContactIdLessThan(Long value) {
            addCriterion("contactId <", value, "contactId");
            return this;
        }

        public Criteria andContactIdLessThanOrEqualTo(Long value) {
            addCriterion("contactId <=", value, "contactId");
            return this;
        }

        public Criteria andContactIdIn(List values) {
            addCriterion("contactId in", values, "contactId");
            return this;
        }

        public Criteria andContactIdNotIn(List values) {
            addCriterion("contactId not in", values, "contactId");
            return this;
        }

        /**
         * As with id, the two Long ends are kept in argument order inside a new list.
         */
        public Criteria andContactIdBetween(Long value1, Long value2) {
            addCriterion("contactId between", value1, value2, "contactId");
            return this;
        }

        public Criteria andContactIdNotBetween(Long value1, Long value2) {
            addCriterion("contactId not between", value1, value2, "contactId");
            return this;
        }

        /**
         * The accountId group is the third Long group and repeats the same twelve methods, with
         * accountId as both the condition prefix and the property used in error messages.
         */
        public Criteria andAccountIdIsNull() {
            addCriterion("accountId is null");
            return this;
        }

        public Criteria andAccountIdIsNotNull() {
            addCriterion("accountId is not null");
            return this;
        }

        /**
         * A null Long here throws "Value for accountId cannot be null" before any map is made.
         */
        public Criteria andAccountIdEqualTo(Long value) {
            addCriterion("accountId =", value, "accountId");
            return this;
        }

        public Criteria andAccountIdNotEqualTo(Long value) {
            addCriterion("accountId <>", value, "accountId");
            return this;
        }

        public Criteria andAccountIdGreaterThan(Long value) {
            addCriterion("accountId >", value, "accountId");
            return this;
        }

        public Criteria andAccountIdGreaterThanOrEqualTo(Long value) {
            addCriterion("accountId >=", value, "accountId");
            return this;
        }

        public Criteria andAccountIdLessThan(Long value) {
            addCriterion("accountId <", value, "accountId");
            return this;
        }

        public Criteria andAccountIdLessThanOrEqualTo(Long value) {
            addCriterion("accountId <=", value, "accountId");
            return this;
        }

        public Criteria andAccountIdIn(List values) {
            addCriterion("accountId in", values, "accountId");
            return this;
        }

        public Criteria andAccountIdNotIn(List values) {
            addCriterion("accountId not in", values, "accountId");
            return this;
        }

        public Criteria andAccountIdBetween(Long value1, Long value2) {
            addCriterion("accountId between", value1, value2, "accountId");
            return this;
        }

        public Criteria andAccountIdNotBetween(Long value1, Long value2) {
            addCriterion("accountId not between", value1, value2, "accountId");
            return this;
        }

        /**
         * accountType is the first String group. String groups have fourteen methods, adding Like
         * and NotLike, which the Long, Integer and Date groups do not have.
         */
        public Criteria andAccountTypeIsNull() {
            addCriterion("accountType is null");
            return this;
        }

        public Criteria andAccountTypeIsNotNull() {
            addCriterion("accountType is not null");
            return this;
        }

        public Criteria andAccountTypeEqualTo(String value) {
            addCriterion("accountType =", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotEqualTo(String value) {
            addCriterion("accountType <>", value, "accountType");
            return this;
        }

        /**
         * The argument stays a String; no parsing or conversion happens before it is stored under
         * "value".
         */
        public Criteria andAccountTypeGreaterThan(String value) {
            addCriterion("accountType >", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeGreaterThanOrEqualTo(String value) {
            addCriterion("accountType >=", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeLessThan(String value) {
            addCriterion("accountType <", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeLessThanOrEqualTo(String value) {
            addCriterion("accountType <=", value, "accountType");
            return this;
        }

        /**
         * The value is stored exactly as given: no wildcard characters are added. For example,
         * andAccountTypeLike("ab%") stores "ab%", so any pattern characters must already be in the
         * argument.
         */
        public Criteria andAccountTypeLike(String value) {
            addCriterion("accountType like", value, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotLike(String value) {
            addCriterion("accountType not like", value, "accountType");
            return this;
        }

        /**
         * A list of Strings is stored as the caller's object, and an empty list throws "Value list
         * for accountType cannot be null or empty".
         */
        public Criteria andAccountTypeIn(List values) {
            addCriterion("accountType in", values, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotIn(List values) {
            addCriterion("accountType not in", values, "accountType");
            return this;
        }

        public Criteria andAccountTypeBetween(String value1, String value2) {
            addCriterion("accountType between", value1, value2, "accountType");
            return this;
        }

        public Criteria andAccountTypeNotBetween(String value1, String value2) {
            addCriterion("accountType not between", value1, value2, "accountType");
            return this;
        }

        /**
         * The name group repeats the fourteen-method String pattern; every entry uses the prefix
         * name in its condition text.
         */
        public Criteria andNameIsNull() {
            addCriterion("name is null");
            return this;
        }

        public Criteria andNameIsNotNull() {
            addCriterion("name is not null");
            return this;
        }

        /**
         * Only a null argument is rejected; any non-null String, whatever its content, is stored
         * under "value" as it is.
         */
        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value, "name");
            return this;
        }

        public Criteria andNameNotEqualTo(String value) {
            addCriterion("name <>", value, "name");
            return this;
        }

        public Criteria andNameGreaterThan(String value) {
            addCriterion("name >", value, "name");
            return this;
        }

        public Criteria andNameGreaterThanOrEqualTo(String value) {
            addCriterion("name >=", value, "name");
            return this;
        }

        public Criteria andNameLessThan(String value) {
            addCriterion("name <", value, "name");
            return this;
        }

        public Criteria andNameLessThanOrEqualTo(String value) {
            addCriterion("name <=", value, "name");
            return this;
        }

        /**
         * The Like and NotLike pair both go into the single-value list and differ only by the "not
         * like" text.
         */
        public Criteria andNameLike(String value) {
            addCriterion("name like", value, "name");
            return this;
        }

        public Criteria andNameNotLike(String value) {
            addCriterion("name not like", value, "name");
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

        /**
         * A String range is stored as a two-element list in argument order, for example ["a", "m"]
         * for andNameBetween("a", "m").
         */
        public Criteria andNameBetween(String value1, String value2) {
            addCriterion("name between", value1, value2, "name");
            return this;
        }

        public Criteria andNameNotBetween(String value1, String value2) {
            addCriterion("name not between", value1, value2, "name");
            return this;
        }

        /**
         * The iconUrl group follows the same String pattern, with iconUrl as the condition prefix
         * and the property in error messages.
         */
        public Criteria andIconUrlIsNull() {
            addCriterion("iconUrl is null");
            return this;
        }

        public Criteria andIconUrlIsNotNull() {
            addCriterion("iconUrl is not null");
            return this;
        }

        public Criteria andIconUrlEqualTo(String value) {
            addCriterion("iconUrl =", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotEqualTo(String value) {
            addCriterion("iconUrl <>", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlGreaterThan(String value) {
            addCriterion("iconUrl >", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlGreaterThanOrEqualTo(String value) {
            addCriterion("iconUrl >=", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlLessThan(String value) {
            addCriterion("iconUrl <", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlLessThanOrEqualTo(String value) {
            addCriterion("iconUrl <=", value, "iconUrl");
            return this;
        }

        /**
         * As with the other Like methods, the text is stored verbatim under "value", with no
         * escaping.
         */
        public Criteria andIconUrlLike(String value) {
            addCriterion("iconUrl like", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotLike(String value) {
            addCriterion("iconUrl not like", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlIn(List values) {
            addCriterion("iconUrl in", values, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotIn(List values) {
            addCriterion("iconUrl not in", values, "iconUrl");
            return this;
        }

        public Criteria andIconUrlBetween(String value1, String value2) {
            addCriterion("iconUrl between", value1, value2, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotBetween(String value1, String value2) {
            addCriterion("iconUrl not between", value1, value2, "iconUrl");
            return this;
        }

        /**
         * The profession group is another fourteen-method String group, with the same null and
         * empty checks inherited from the addCriterion overloads.
         */
        public Criteria andProfessionIsNull() {
            addCriterion("profession is null");
            return this;
        }

        public Criteria andProfessionIsNotNull() {
            addCriterion("profession is not null");
            return this;
        }

        public Criteria andProfessionEqualTo(String value) {
            addCriterion("profession =", value, "profession");
            return this;
        }

        public Criteria andProfessionNotEqualTo(String value) {
            addCriterion("profession <>", value, "profession");
            return this;
        }

        public Criteria andProfessionGreaterThan(String value) {
            addCriterion("profession >", value, "profession");
            return this;
        }

        public Criteria andProfessionGreaterThanOrEqualTo(String value) {
            addCriterion("profession >=", value, "profession");
            return this;
        }

        public Criteria andProfessionLessThan(String value) {
            addCriterion("profession <", value, "profession");
            return this;
        }

        public Criteria andProfessionLessThanOrEqualTo(String value) {
            addCriterion("profession <=", value, "profession");
            return this;
        }

        public Criteria andProfessionLike(String value) {
            addCriterion("profession like", value, "profession");
            return this;
        }

        public Criteria andProfessionNotLike(String value) {
            addCriterion("profession not like", value, "profession");
            return this;
        }

        public Criteria andProfessionIn(List values) {
            addCriterion("profession in", values, "profession");
            return this;
        }

        public Criteria andProfessionNotIn(List values) {
            addCriterion("profession not in", values, "profession");
            return this;
        }

        public Criteria andProfessionBetween(String value1, String value2) {
            addCriterion("profession between", value1, value2, "profession");
            return this;
        }

        public Criteria andProfessionNotBetween(String value1, String value2) {
            addCriterion("profession not between", value1, value2, "profession");
            return this;
        }

        /**
         * The hospital group repeats the String pattern; its In and NotIn methods share one list
         * and differ only by condition text.
         */
        public Criteria andHospitalIsNull() {
            addCriterion("hospital is null");
            return this;
        }

        public Criteria andHospitalIsNotNull() {
            addCriterion("hospital is not null");
            return this;
        }

        public Criteria andHospitalEqualTo(String value) {
            addCriterion("hospital =", value, "hospital");
            return this;
        }

        public Criteria andHospitalNotEqualTo(String value) {
            addCriterion("hospital <>", value, "hospital");
            return this;
        }

        public Criteria andHospitalGreaterThan(String value) {
            addCriterion("hospital >", value, "hospital");
            return this;
        }

        public Criteria andHospitalGreaterThanOrEqualTo(String value) {
            addCriterion("hospital >=", value, "hospital");
            return this;
        }

        public Criteria andHospitalLessThan(String value) {
            addCriterion("hospital <", value, "hospital");
            return this;
        }

        public Criteria andHospitalLessThanOrEqualTo(String value) {
            addCriterion("hospital <=", value, "hospital");
            return this;
        }

        public Criteria andHospitalLike(String value) {
            addCriterion("hospital like", value, "hospital");
            return this;
        }

        public Criteria andHospitalNotLike(String value) {
            addCriterion("hospital not like", value, "hospital");
            return this;
        }

        public Criteria andHospitalIn(List values) {
            addCriterion("hospital in", values, "hospital");
            return this;
        }

        public Criteria andHospitalNotIn(List values) {
            addCriterion("hospital not in", values, "hospital");
            return this;
        }

        public Criteria andHospitalBetween(String value1, String value2) {
            addCriterion("hospital between", value1, value2, "hospital");
            return this;
        }

        public Criteria andHospitalNotBetween(String value1, String value2) {
            addCriterion("hospital not between", value1, value2, "hospital");
            return this;
        }

        /**
         * The section group is another String group; its twelve comparison and list methods behave
         * as in the name group, plus Like and NotLike.
         */
        public Criteria andSectionIsNull() {
            addCriterion("section is null");
            return this;
        }

        public Criteria andSectionIsNotNull() {
            addCriterion("section is not null");
            return this;
        }

        public Criteria andSectionEqualTo(String value) {
            addCriterion("section =", value, "section");
            return this;
        }

        public Criteria andSectionNotEqualTo(String value) {
            addCriterion("section <>", value, "section");
            return this;
        }

        public Criteria andSectionGreaterThan(String value) {
            addCriterion("section >", value, "section");
            return this;
        }

        public Criteria andSectionGreaterThanOrEqualTo(String value) {
            addCriterion("section >=", value, "section");
            return this;
        }

        public Criteria andSectionLessThan(String value) {
            addCriterion("section <", value, "section");
            return this;
        }

        public Criteria andSectionLessThanOrEqualTo(String value) {
            addCriterion("section <=", value, "section");
            return this;
        }

        public Criteria andSectionLike(String value) {
            addCriterion("section like", value, "section");
            return this;
        }

        public Criteria andSectionNotLike(String value) {
            addCriterion("section not like", value, "section");
            return this;
        }

        public Criteria andSectionIn(List values) {
            addCriterion("section in", values, "section");
            return this;
        }

        public Criteria andSectionNotIn(List values) {
            addCriterion("section not in", values, "section");
            return this;
        }

        public Criteria andSectionBetween(String value1, String value2) {
            addCriterion("section between", value1, value2, "section");
            return this;
        }

        public Criteria andSectionNotBetween(String value1, String value2) {
            addCriterion("section not between", value1, value2, "section");
            return this;
        }

        /**
         * addTime is the first Date group and has twelve methods with no Like pair.
         */
        public Criteria andAddTimeIsNull() {
            addCriterion("addTime is null");
            return this;
        }

        public Criteria andAddTimeIsNotNull() {
            addCriterion("addTime is not null");
            return this;
        }

        /**
         * The Date object itself goes into the map. Date can be changed in place, so changing the
         * caller's Date after this call changes the stored entry as well.
         */
        public Criteria andAddTimeEqualTo(Date value) {
            addCriterion("addTime =", value, "addTime");
            return this;
        }

        public Criteria andAddTimeNotEqualTo(Date value) {
            addCriterion("addTime <>", value, "addTime");
            return this;
        }

        public Criteria andAddTimeGreaterThan(Date value) {
            addCriterion("addTime >", value, "addTime");
            return this;
        }

        public Criteria andAddTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("addTime >=", value, "addTime");
            return this;
        }

        public Criteria andAddTimeLessThan(Date value) {
            addCriterion("addTime <", value, "addTime");
            return this;
        }

        public Criteria andAddTimeLessThanOrEqualTo(Date value) {
            addCriterion("addTime <=", value, "addTime");
            return this;
        }

        public Criteria andAddTimeIn(List values) {
            addCriterion("addTime in", values, "addTime");
            return this;
        }

        public Criteria andAddTimeNotIn(List values) {
            addCriterion("addTime not in", values, "addTime");
            return this;
        }

        /**
         * Both Date ends go into a new two-element list in argument order; a null end throws
         * "Between values for addTime cannot be null".
         */
        public Criteria andAddTimeBetween(Date value1, Date value2) {
            addCriterion("addTime between", value1, value2, "addTime");
            return this;
        }

        public Criteria andAddTimeNotBetween(Date value1, Date value2) {
            addCriterion("addTime not between", value1, value2, "addTime");
            return this;
        }

        /**
         * The remark group returns to the fourteen-method String pattern, with remark as the
         * condition prefix.
         */
        public Criteria andRemarkIsNull() {
            addCriterion("remark is null");
            return this;
        }

        public Criteria andRemarkIsNotNull() {
            addCriterion("remark is not null");
            return this;
        }

        public Criteria andRemarkEqualTo(String value) {
            addCriterion("remark =", value, "remark");
            return this;
        }

        public Criteria andRemarkNotEqualTo(String value) {
            addCriterion("remark <>", value, "remark");
            return this;
        }

        public Criteria andRemarkGreaterThan(String value) {
            addCriterion("remark >", value, "remark");
            return this;
        }

        public Criteria andRemarkGreaterThanOrEqualTo(String value) {
            addCriterion("remark >=", value, "remark");
            return this;
        }

        public Criteria andRemarkLessThan(String value) {
            addCriterion("remark <", value, "remark");
            return this;
        }

        public Criteria andRemarkLessThanOrEqualTo(String value) {
            addCriterion("remark <=", value, "remark");
            return this;
        }

        public Criteria andRemarkLike(String value) {
            addCriterion("remark like", value, "remark");
            return this;
        }

        public Criteria andRemarkNotLike(String value) {
            addCriterion("remark not like", value, "remark");
            return this;
        }

        public Criteria andRemarkIn(List values) {
            addCriterion("remark in", values, "remark");
            return this;
        }

        public Criteria andRemarkNotIn(List values) {
            addCriterion("remark not in", values, "remark");
            return this;
        }

        public Criteria andRemarkBetween(String value1, String value2) {
            addCriterion("remark between", value1, value2, "remark");
            return this;
        }

        public Criteria andRemarkNotBetween(String value1, String value2) {
            addCriterion("remark not between", value1, value2, "remark");
            return this;
        }

        /**
         * The creator group is another String group with the same validation; a null argument to
         * any single-value method throws "Value for creator cannot be null".
         */
        public Criteria andCreatorIsNull() {
            addCriterion("creator is null");
            return this;
        }

        public Criteria andCreatorIsNotNull() {
            addCriterion("creator is not null");
            return this;
        }

        public Criteria andCreatorEqualTo(String value) {
            addCriterion("creator =", value, "creator");
            return this;
        }

        public Criteria andCreatorNotEqualTo(String value) {
            addCriterion("creator <>", value, "creator");
            return this;
        }

        public Criteria andCreatorGreaterThan(String value) {
            addCriterion("creator >", value, "creator");
            return this;
        }

        public Criteria andCreatorGreaterThanOrEqualTo(String value) {
            addCriterion("creator >=", value, "creator");
            return this;
        }

        public Criteria andCreatorLessThan(String value) {
            addCriterion("creator <", value, "creator");
            return this;
        }

        public Criteria andCreatorLessThanOrEqualTo(String value) {
            addCriterion("creator <=", value, "creator");
            return this;
        }

        public Criteria andCreatorLike(String value) {
            addCriterion("creator like", value, "creator");
            return this;
        }

        public Criteria andCreatorNotLike(String value) {
            addCriterion("creator not like", value, "creator");
            return this;
        }

        public Criteria andCreatorIn(List values) {
            addCriterion("creator in", values, "creator");
            return this;
        }

        public Criteria andCreatorNotIn(List values) {
            addCriterion("creator not in", values, "creator");
            return this;
        }

        public Criteria andCreatorBetween(String value1, String value2) {
            addCriterion("creator between", value1, value2, "creator");
            return this;
        }

        public Criteria andCreatorNotBetween(String value1, String value2) {
            addCriterion("creator not between", value1, value2, "creator");
            return this;
        }

        /**
         * lastReadTime is a Date group and, like addTime, stores the caller's Date references
         * without copying them.
         */
        public Criteria andLastReadTimeIsNull() {
            addCriterion("lastReadTime is null");
            return this;
        }

        public Criteria andLastReadTimeIsNotNull() {
            addCriterion("lastReadTime is not null");
            return this;
        }

        public Criteria andLastReadTimeEqualTo(Date value) {
            addCriterion("lastReadTime =", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeNotEqualTo(Date value) {
            addCriterion("lastReadTime <>", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeGreaterThan(Date value) {
            addCriterion("lastReadTime >", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("lastReadTime >=", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeLessThan(Date value) {
            addCriterion("lastReadTime <", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeLessThanOrEqualTo(Date value) {
            addCriterion("lastReadTime <=", value, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeIn(List values) {
            addCriterion("lastReadTime in", values, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeNotIn(List values) {
            addCriterion("lastReadTime not in", values, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeBetween(Date value1, Date value2) {
            addCriterion("lastReadTime between", value1, value2, "lastReadTime");
            return this;
        }

        public Criteria andLastReadTimeNotBetween(Date value1, Date value2) {
            addCriterion("lastReadTime not between", value1, value2, "lastReadTime");
            return this;
        }

        /**
         * lastReadCount is the only Integer group here. An int literal autoboxes to Integer, but a
         * Long argument does not compile.
         */
        public Criteria andLastReadCountIsNull() {
            addCriterion("lastReadCount is null");
            return this;
        }

        public Criteria andLastReadCountIsNotNull() {
            addCriterion("lastReadCount is not null");
            return this;
        }

        /**
         * Zero passes the check, since only null is rejected; andLastReadCountEqualTo(0) stores
         * {condition: "lastReadCount =", value: 0}.
         */
        public Criteria andLastReadCountEqualTo(Integer value) {
            addCriterion("lastReadCount =", value, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountNotEqualTo(Integer value) {
            addCriterion("lastReadCount <>", value, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountGreaterThan(Integer value) {
            addCriterion("lastReadCount >", value, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountGreaterThanOrEqualTo(Integer value) {
            addCriterion("lastReadCount >=", value, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountLessThan(Integer value) {
            addCriterion("lastReadCount <", value, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountLessThanOrEqualTo(Integer value) {
            addCriterion("lastReadCount <=", value, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountIn(List values) {
            addCriterion("lastReadCount in", values, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountNotIn(List values) {
            addCriterion("lastReadCount not in", values, "lastReadCount");
            return this;
        }

        /**
         * Both Integer ends are checked for null and kept in argument order, for example [1, 10]
         * for andLastReadCountBetween(1, 10).
         */
        public Criteria andLastReadCountBetween(Integer value1, Integer value2) {
            addCriterion("lastReadCount between", value1, value2, "lastReadCount");
            return this;
        }

        public Criteria andLastReadCountNotBetween(Integer value1, Integer value2) {
            addCriterion("lastReadCount not between", value1, value2, "lastReadCount");
            return this;
        }

        /**
         * dontDisturb is stored as a String column with the full fourteen-method set, including
         * Like and NotLike.
         */
        public Criteria andDontDisturbIsNull() {
            addCriterion("dontDisturb is null");
            return this;
        }

        public Criteria andDontDisturbIsNotNull() {
            addCriterion("dontDisturb is not null");
            return this;
        }

        public Criteria andDontDisturbEqualTo(String value) {
            addCriterion("dontDisturb =", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotEqualTo(String value) {
            addCriterion("dontDisturb <>", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbGreaterThan(String value) {
            addCriterion("dontDisturb >", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbGreaterThanOrEqualTo(String value) {
            addCriterion("dontDisturb >=", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbLessThan(String value) {
            addCriterion("dontDisturb <", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbLessThanOrEqualTo(String value) {
            addCriterion("dontDisturb <=", value, "dontDisturb");
            return this;
        }

        /**
         * The Like value goes in verbatim, with the same rule as the other String groups: any
         * pattern characters come from the caller.
         */
        public Criteria andDontDisturbLike(String value) {
            addCriterion("dontDisturb like", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotLike(String value) {
            addCriterion("dontDisturb not like", value, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbIn(List values) {
            addCriterion("dontDisturb in", values, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotIn(List values) {
            addCriterion("dontDisturb not in", values, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbBetween(String value1, String value2) {
            addCriterion("dontDisturb between", value1, value2, "dontDisturb");
            return this;
        }

        public Criteria andDontDisturbNotBetween(String value1, String value2) {
            addCriterion("dontDisturb not between", value1, value2, "dontDisturb");
            return this;
        }

        /**
         * The showInContactList group follows the String pattern, with the full column name
         * repeated in each condition text.
         */
        public Criteria andShowInContactListIsNull() {
            addCriterion("showInContactList is null");
            return this;
        }

        public Criteria andShowInContactListIsNotNull() {
            addCriterion("showInContactList is not null");
            return this;
        }

        public Criteria andShowInContactListEqualTo(String value) {
            addCriterion("showInContactList =", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListNotEqualTo(String value) {
            addCriterion("showInContactList <>", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListGreaterThan(String value) {
            addCriterion("showInContactList >", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListGreaterThanOrEqualTo(String value) {
            addCriterion("showInContactList >=", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListLessThan(String value) {
            addCriterion("showInContactList <", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListLessThanOrEqualTo(String value) {
            addCriterion("showInContactList <=", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListLike(String value) {
            addCriterion("showInContactList like", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListNotLike(String value) {
            addCriterion("showInContactList not like", value, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListIn(List values) {
            addCriterion("showInContactList in", values, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListNotIn(List values) {
            addCriterion("showInContactList not in", values, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListBetween(String value1, String value2) {
            addCriterion("showInContactList between", value1, value2, "showInContactList");
            return this;
        }

        public Criteria andShowInContactListNotBetween(String value1, String value2) {
            addCriterion("showInContactList not between", value1, value2, "showInContactList");
            return this;
        }

        /**
         * The showInChatList group is another String group; its range methods build new
         * two-element lists just like the others.
         */
        public Criteria andShowInChatListIsNull() {
            addCriterion("showInChatList is null");
            return this;
        }

        public Criteria andShowInChatListIsNotNull() {
            addCriterion("showInChatList is not null");
            return this;
        }

        public Criteria andShowInChatListEqualTo(String value) {
            addCriterion("showInChatList =", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListNotEqualTo(String value) {
            addCriterion("showInChatList <>", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListGreaterThan(String value) {
            addCriterion("showInChatList >", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListGreaterThanOrEqualTo(String value) {
            addCriterion("showInChatList >=", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListLessThan(String value) {
            addCriterion("showInChatList <", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListLessThanOrEqualTo(String value) {
            addCriterion("showInChatList <=", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListLike(String value) {
            addCriterion("showInChatList like", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListNotLike(String value) {
            addCriterion("showInChatList not like", value, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListIn(List values) {
            addCriterion("showInChatList in", values, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListNotIn(List values) {
            addCriterion("showInChatList not in", values, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListBetween(String value1, String value2) {
            addCriterion("showInChatList between", value1, value2, "showInChatList");
            return this;
        }

        public Criteria andShowInChatListNotBetween(String value1, String value2) {
            addCriterion("showInChatList not between", value1, value2, "showInChatList");
            return this;
        }

        /**
         * attentionDate is a Date group with twelve methods; Date arguments are stored by
         * reference.
         */
        public Criteria andAttentionDateIsNull() {
            addCriterion("attentionDate is null");
            return this;
        }

        public Criteria andAttentionDateIsNotNull() {
            addCriterion("attentionDate is not null");
            return this;
        }

        public Criteria andAttentionDateEqualTo(Date value) {
            addCriterion("attentionDate =", value, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateNotEqualTo(Date value) {
            addCriterion("attentionDate <>", value, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateGreaterThan(Date value) {
            addCriterion("attentionDate >", value, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateGreaterThanOrEqualTo(Date value) {
            addCriterion("attentionDate >=", value, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateLessThan(Date value) {
            addCriterion("attentionDate <", value, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateLessThanOrEqualTo(Date value) {
            addCriterion("attentionDate <=", value, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateIn(List values) {
            addCriterion("attentionDate in", values, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateNotIn(List values) {
            addCriterion("attentionDate not in", values, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateBetween(Date value1, Date value2) {
            addCriterion("attentionDate between", value1, value2, "attentionDate");
            return this;
        }

        public Criteria andAttentionDateNotBetween(Date value1, Date value2) {
            addCriterion("attentionDate not between", value1, value2, "attentionDate");
            return this;
        }

        /**
         * The agree group is another fourteen-method String group, with agree as both the
         * condition prefix and the property in error messages.
         */
        public Criteria andAgreeIsNull() {
            addCriterion("agree is null");
            return this;
        }

        public Criteria andAgreeIsNotNull() {
            addCriterion("agree is not null");
            return this;
        }

        public Criteria andAgreeEqualTo(String value) {
            addCriterion("agree =", value, "agree");
            return this;
        }

        public Criteria andAgreeNotEqualTo(String value) {
            addCriterion("agree <>", value, "agree");
            return this;
        }

        public Criteria andAgreeGreaterThan(String value) {
            addCriterion("agree >", value, "agree");
            return this;
        }

        public Criteria andAgreeGreaterThanOrEqualTo(String value) {
            addCriterion("agree >=", value, "agree");
            return this;
        }

        public Criteria andAgreeLessThan(String value) {
            addCriterion("agree <", value, "agree");
            return this;
        }

        public Criteria andAgreeLessThanOrEqualTo(String value) {
            addCriterion("agree <=", value, "agree");
            return this;
        }

        public Criteria andAgreeLike(String value) {
            addCriterion("agree like", value, "agree");
            return this;
        }

        public Criteria andAgreeNotLike(String value) {
            addCriterion("agree not like", value, "agree");
            return this;
        }

        public Criteria andAgreeIn(List values) {
            addCriterion("agree in", values, "agree");
            return this;
        }

        public Criteria andAgreeNotIn(List values) {
            addCriterion("agree not in", values, "agree");
            return this;
        }

        public Criteria andAgreeBetween(String value1, String value2) {
            addCriterion("agree between", value1, value2, "agree");
            return this;
        }

        public Criteria andAgreeNotBetween(String value1, String value2) {
            addCriterion("agree not between", value1, value2, "agree");
            return this;
        }

        /**
         * The delFlag group repeats the String pattern; the methods do not restrict which String
         * values may be passed.
         */
        public Criteria andDelFlagIsNull() {
            addCriterion("delFlag is null");
            return this;
        }

        public Criteria andDelFlagIsNotNull() {
            addCriterion("delFlag is not null");
            return this;
        }

        /**
         * For example, andDelFlagEqualTo("1") stores {condition: "delFlag =", value: "1"}; the
         * value stays a String.
         */
        public Criteria andDelFlagEqualTo(String value) {
            addCriterion("delFlag =", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotEqualTo(String value) {
            addCriterion("delFlag <>", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagGreaterThan(String value) {
            addCriterion("delFlag >", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagGreaterThanOrEqualTo(String value) {
            addCriterion("delFlag >=", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagLessThan(String value) {
            addCriterion("delFlag <", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagLessThanOrEqualTo(String value) {
            addCriterion("delFlag <=", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagLike(String value) {
            addCriterion("delFlag like", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotLike(String value) {
            addCriterion("delFlag not like", value, "delFlag");
            return this;
        }

        public Criteria andDelFlagIn(List values) {
            addCriterion("delFlag in", values, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotIn(List values) {
            addCriterion("delFlag not in", values, "delFlag");
            return this;
        }

        public Criteria andDelFlagBetween(String value1, String value2) {
            addCriterion("delFlag between", value1, value2, "delFlag");
            return this;
        }

        public Criteria andDelFlagNotBetween(String value1, String value2) {
            addCriterion("delFlag not between", value1, value2, "delFlag");
            return this;
        }

        /**
         * messageDelTime is a Date group; as with every group, repeated calls add repeated entries
         * rather than replacing earlier ones.
         */
        public Criteria andMessageDelTimeIsNull() {
            addCriterion("messageDelTime is null");
            return this;
        }

        public Criteria andMessageDelTimeIsNotNull() {
            addCriterion("messageDelTime is not null");
            return this;
        }

        public Criteria andMessageDelTimeEqualTo(Date value) {
            addCriterion("messageDelTime =", value, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeNotEqualTo(Date value) {
            addCriterion("messageDelTime <>", value, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeGreaterThan(Date value) {
            addCriterion("messageDelTime >", value, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("messageDelTime >=", value, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeLessThan(Date value) {
            addCriterion("messageDelTime <", value, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeLessThanOrEqualTo(Date value) {
            addCriterion("messageDelTime <=", value, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeIn(List values) {
            addCriterion("messageDelTime in", values, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeNotIn(List values) {
            addCriterion("messageDelTime not in", values, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeBetween(Date value1, Date value2) {
            addCriterion("messageDelTime between", value1, value2, "messageDelTime");
            return this;
        }

        public Criteria andMessageDelTimeNotBetween(Date value1, Date value2) {
            addCriterion("messageDelTime not between", value1, value2, "messageDelTime");
            return this;
        }

        /**
         * createTime is a Date group with twelve methods; its In and NotIn methods take a raw List
         * whose elements are not checked to be Dates.
         */
        public Criteria andCreateTimeIsNull() {
            addCriterion("createTime is null");
            return this;
        }

        public Criteria andCreateTimeIsNotNull() {
            addCriterion("createTime is not null");
            return this;
        }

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

        public Criteria andCreateTimeBetween(Date value1, Date value2) {
            addCriterion("createTime between", value1, value2, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotBetween(Date value1, Date value2) {
            addCriterion("createTime not between", value1, value2, "createTime");
            return this;
        }

        /**
         * The mdfTime group repeats the Date pattern, with mdfTime written as it is in each
         * condition text.
         */
        public Criteria andMdfTimeIsNull() {
            addCriterion("mdfTime is null");
            return this;
        }

        public Criteria andMdfTimeIsNotNull() {
            addCriterion("mdfTime is not null");
            return this;
        }

        public Criteria andMdfTimeEqualTo(Date value) {
            addCriterion("mdfTime =", value, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeNotEqualTo(Date value) {
            addCriterion("mdfTime <>", value, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeGreaterThan(Date value) {
            addCriterion("mdfTime >", value, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("mdfTime >=", value, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeLessThan(Date value) {
            addCriterion("mdfTime <", value, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeLessThanOrEqualTo(Date value) {
            addCriterion("mdfTime <=", value, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeIn(List values) {
            addCriterion("mdfTime in", values, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeNotIn(List values) {
            addCriterion("mdfTime not in", values, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeBetween(Date value1, Date value2) {
            addCriterion("mdfTime between", value1, value2, "mdfTime");
            return this;
        }

        public Criteria andMdfTimeNotBetween(Date value1, Date value2) {
            addCriterion("mdfTime not between", value1, value2, "mdfTime");
            return this;
        }

        /**
         * updTime is the last Date group and follows the same twelve-method layout as addTime.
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

        /**
         * Like every range method, this builds a new two-element list in argument order and
         * appends one map to the range list, then returns this.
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
