/*
 * Describes filters and ordering for queries over doctor records as plain data, without evaluating
 * anything itself. A DoctorExample holds an optional order-by string and a list of Criteria
 * groups; createCriteria registers only the first group automatically, and any later group enters
 * the list only through or(). Each Criteria collects condition entries through chainable methods,
 * one family per column, and every one of them funnels into one of four protected addCriterion
 * overloads. Those overloads reject null or empty values and file each entry into one of four
 * lists by its shape: bare condition text, condition plus one value, condition plus a value list,
 * or condition plus a two-value range. Getters hand the live lists to whatever code turns them
 * into a query.
 */
package com.cyvodex.ruyi.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holder for one query description: an ordering string plus the Criteria groups built on it.
 * Nothing in the class reads the conditions back or checks them against each other; it only stores
 * them, so any meaning given to several groups or several conditions comes from the code that
 * consumes the getters.
 */
public class DoctorExample {
    /**
     * Kept verbatim with no parsing or validation, and null until setOrderByClause is called;
     * clear() empties the groups but leaves this value in place, so an example reused after
     * clear() still carries its old ordering.
     */
    protected String orderByClause;

    /**
     * Raw List of Criteria groups, in the order they were registered; createCriteria and or() are
     * the only methods here that add to it, and getOredCriteria exposes the same object rather
     * than a snapshot.
     */
    protected List oredCriteria;

    /**
     * A fresh example has no groups and a null ordering, so createCriteria called next will
     * register its group as the first entry.
     */
    public DoctorExample() {
        oredCriteria = new ArrayList();
    }

    /**
     * Copies the ordering string but assigns the very same list object, so after construction both
     * examples share one group list: a group added through or() on either one shows up in both,
     * and clear() on either empties both.
     */
    protected DoctorExample(DoctorExample example) {
        orderByClause = example.orderByClause;
        oredCriteria = example.oredCriteria;
    }

    /**
     * Replaces any earlier ordering outright; passing null returns the example to having no
     * ordering.
     */
    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    /**
     * Returns the live list, so callers can see groups appear as or() and createCriteria add them,
     * and any change made through this reference changes the example itself.
     */
    public List getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Appends unconditionally: an empty Criteria, or one already in the list, is added again, so
     * calling or(c) twice with the same object leaves two references to it. This is the only path
     * for a second or later group, because createCriteria stops registering once the list is
     * non-empty.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    /**
     * Always returns a new Criteria but registers it only when no group exists yet. Worked case:
     * on a fresh example the first call finds size 0, adds the group, and size becomes 1; a second
     * call finds size 1, so its Criteria is returned unregistered and its conditions are lost
     * unless the caller passes it to or().
     */
    public Criteria createCriteria() {
        Criteria criteria = createCriteriaInternal();
        // Size zero is the only trigger, so after clear() the next createCriteria registers its
        // group again as the first entry.
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * createCriteria obtains its group through this method rather than calling the constructor
     * directly, so a subclass that overrides it changes what createCriteria hands out without
     * touching the registration rule.
     */
    protected Criteria createCriteriaInternal() {
        Criteria criteria = new Criteria();
        return criteria;
    }

    /**
     * Drops every group but keeps orderByClause; Criteria objects the caller still holds are
     * unaffected and can be re-added with or().
     */
    public void clear() {
        oredCriteria.clear();
    }

    /**
     * One group of conditions, filled by chained calls that each return this object. Entries are
     * split by shape into four lists, and each list keeps its own insertion order; order across
     * lists is not recorded, so after andNameLike then andIdIsNull the second call's entry sits
     * first in criteriaWithoutValue while the first sits in criteriaWithSingleValue.
     */
    public static class Criteria {
        /**
         * Holds bare condition strings such as "id is null", added by the IsNull and IsNotNull
         * methods.
         */
        protected List criteriaWithoutValue;

        /**
         * Holds HashMap entries with keys "condition" and "value", one per comparison, equality
         * and Like call.
         */
        protected List criteriaWithSingleValue;

        /**
         * Holds HashMap entries with keys "condition" and "values", where "values" is the caller's
         * own List from an In or NotIn call.
         */
        protected List criteriaWithListValue;

        /**
         * Holds HashMap entries with keys "condition" and "values", where "values" is a new
         * two-element list built from a Between or NotBetween call.
         */
        protected List criteriaWithBetweenValue;

        /**
         * Protected, so code outside this package and its subclasses reaches a Criteria through
         * createCriteria or createCriteriaInternal; all four lists start empty, which makes
         * isValid false until a condition is added.
         */
        protected Criteria() {
            super();
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * True as soon as any one list has an entry. Worked case: a new Criteria has four empty
         * lists and returns false; after a single andIdIsNull the first list has size 1 and the
         * method returns true. The contents are not inspected, so one entry of any shape is
         * enough.
         */
        public boolean isValid() {
            return criteriaWithoutValue.size() > 0
                || criteriaWithSingleValue.size() > 0
                || criteriaWithListValue.size() > 0
                || criteriaWithBetweenValue.size() > 0;
        }

        /**
         * Returns the live list, not a copy; the same holds for the other three getters below.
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
         * Backs every IsNull and IsNotNull method; the null guard can only fire for a null
         * argument, which none of the literal-string callers here ever pass, so those methods do
         * not throw.
         */
        protected void addCriterion(String condition) {
            if (condition == null) {
                throw new RuntimeException("Value for condition cannot be null");
            }
            criteriaWithoutValue.add(condition);
        }

        /**
         * Backs every comparison, equality and Like method. The property argument only shapes the
         * error text, e.g. "Value for name cannot be null"; the condition itself is not checked.
         * The value is stored as the same object that was passed, with no conversion or copy.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            // A new map per call, so two identical calls produce two separate, equal entries
            // rather than one.
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * Backs every In and NotIn method. It rejects a null list and a list of size zero alike;
         * the elements are not examined, so a list holding nulls or values of an unexpected type
         * passes.
         */
        protected void addCriterion(String condition, List values, String property) {
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            // The caller's list is stored by reference, so later changes the caller makes to it
            // alter this entry as well.
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Backs every Between and NotBetween method; either bound being null throws "Between
         * values for <property> cannot be null". No comparison between the two bounds is made.
         */
        protected void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // A fresh list in argument order, so value1 is always at index 0 and value2 at index 1
            // for the consumer.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * The IsNull and IsNotNull methods, starting with this one for id, store only their
         * condition text, since the test needs no value; because the text is a non-null literal,
         * these calls never throw and always make isValid true.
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
         * A null argument cannot stand for "id is null": it throws RuntimeException with "Value
         * for id cannot be null", so matching a null column needs andIdIsNull. andIdEqualTo(5L)
         * stores {condition "id =", value 5}; a plain int literal like 5 does not compile here
         * because an int boxes to Integer, not Long.
         */
        public Criteria andIdEqualTo(Long value) {
            addCriterion("id =", value, "id");
            return this;
        }

        /**
         * Under SQL three-valued logic "<>" is never true for a null column, so this condition
         * alone does not match rows whose id is null; add andIdIsNull in another group for those.
         */
        public Criteria andIdNotEqualTo(Long value) {
            addCriterion("id <>", value, "id");
            return this;
        }

        /**
         * The operator stays at the end of the condition text and the value sits apart in the map;
         * for andIdGreaterThan(10L) the entry is {condition "id >", value 10}, and this class
         * never writes the value into the text.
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
         * Needs a non-null, non-empty list or throws "Value list for id cannot be null or empty".
         * The raw List lets any element type through, so a list of Strings is accepted here just
         * as readily as a list of Long values.
         */
        public Criteria andIdIn(List values) {
            addCriterion("id in", values, "id");
            return this;
        }

        /**
         * Elements are not checked for null; under SQL rules a NOT IN list that contains a null
         * matches no rows at all, so callers should strip nulls before passing the list.
         */
        public Criteria andIdNotIn(List values) {
            addCriterion("id not in", values, "id");
            return this;
        }

        /**
         * Both bounds must be non-null. They are stored in the order given; pass the lower bound
         * first, since SQL BETWEEN is true only when the first bound is at most the value, so
         * andIdBetween(10L, 1L) matches nothing while andIdBetween(1L, 10L) matches 1 through 10.
         */
        public Criteria andIdBetween(Long value1, Long value2) {
            addCriterion("id between", value1, value2, "id");
            return this;
        }

        /**
         * SQL BETWEEN includes both ends, so the negated form excludes them too:
         * andIdNotBetween(1L, 10L) keeps ids 0 and 11 but drops 1 and 10.
         */
        public Criteria andIdNotBetween(Long value1, Long value2) {
            addCriterion("id not between", value1, value2, "id");
            return this;
        }

        /**
         * First of the String-typed families; they offer the same operators as the numeric ones
         * plus Like and NotLike.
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
         * Only a null reference is rejected; an empty string passes the guard and is stored as a
         * real value, so andNameEqualTo("") adds {condition "name =", value ""}.
         */
        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value, "name");
            return this;
        }

        public Criteria andNameNotEqualTo(String value) {
            addCriterion("name <>", value, "name");
            return this;
        }

        /**
         * With String values the ordering is the database's text ordering, not numeric order:
         * compared character by character, "10" sorts before "9", so andNameGreaterThan("9") does
         * not match "10".
         */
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
         * The pattern is stored exactly as given and no wildcard is added, so andNameLike("abc")
         * acts like an exact match while a prefix search needs the caller to pass "abc%".
         */
        public Criteria andNameLike(String value) {
            addCriterion("name like", value, "name");
            return this;
        }

        /**
         * A null column makes NOT LIKE unknown rather than true, so rows with a null name are not
         * matched by this condition.
         */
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
         * String bounds follow text ordering, so andNameBetween("a", "c") covers "b" and "bz" but
         * not "cz", which sorts after "c".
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
         * Adds "userName is null"; like every IsNull method it can be called repeatedly, and each
         * call appends another identical string.
         */
        public Criteria andUserNameIsNull() {
            addCriterion("userName is null");
            return this;
        }

        public Criteria andUserNameIsNotNull() {
            addCriterion("userName is not null");
            return this;
        }

        /**
         * Calls can be chained because each returns this, e.g.
         * createCriteria().andUserNameEqualTo("u").andIdGreaterThan(0L) puts two entries in
         * criteriaWithSingleValue in that order.
         */
        public Criteria andUserNameEqualTo(String value) {
            addCriterion("userName =", value, "userName");
            return this;
        }

        public Criteria andUserNameNotEqualTo(String value) {
            addCriterion("userName <>", value, "userName");
            return this;
        }

        public Criteria andUserNameGreaterThan(String value) {
            addCriterion("userName >", value, "userName");
            return this;
        }

        public Criteria andUserNameGreaterThanOrEqualTo(String value) {
            addCriterion("userName >=", value, "userName");
            return this;
        }

        public Criteria andUserNameLessThan(String value) {
            addCriterion("userName <", value, "userName");
            return this;
        }

        public Criteria andUserNameLessThanOrEqualTo(String value) {
            addCriterion("userName <=", value, "userName");
            return this;
        }

        /**
         * If a value is rejected mid-chain, entries added earlier in the chain stay in the lists;
         * the Criteria is left partly built rather than rolled back, so discard it after catching
         * the exception.
         */
        public Criteria andUserNameLike(String value) {
            addCriterion("userName like", value, "userName");
            return this;
        }

        public Criteria andUserNameNotLike(String value) {
            addCriterion("userName not like", value, "userName");
            return this;
        }

        /**
         * The list is kept by reference, so building it, calling this method and then clearing the
         * list leaves an entry whose "values" is empty even though the size check passed at call
         * time.
         */
        public Criteria andUserNameIn(List values) {
            addCriterion("userName in", values, "userName");
            return this;
        }

        public Criteria andUserNameNotIn(List values) {
            addCriterion("userName not in", values, "userName");
            return this;
        }

        public Criteria andUserNameBetween(String value1, String value2) {
            addCriterion("userName between", value1, value2, "userName");
            return this;
        }

        public Criteria andUserNameNotBetween(String value1, String value2) {
            addCriterion("userName not between", value1, value2, "userName");
            return this;
        }

        /**
         * Stores only the text "password is null", with no value attached.
         */
        public Criteria andPasswordIsNull() {
            addCriterion("password is null");
            return this;
        }

        public Criteria andPasswordIsNotNull() {
            addCriterion("password is not null");
            return this;
        }

        /**
         * The value is held in the map as the same String object the caller passed, under
         * condition "password ="; the guard throws "Value for password cannot be null" for a null
         * argument.
         */
        public Criteria andPasswordEqualTo(String value) {
            addCriterion("password =", value, "password");
            return this;
        }

        /**
         * As with other "<>" conditions, rows whose column is null are not matched, since the
         * comparison is unknown rather than true.
         */
        public Criteria andPasswordNotEqualTo(String value) {
            addCriterion("password <>", value, "password");
            return this;
        }

        public Criteria andPasswordGreaterThan(String value) {
            addCriterion("password >", value, "password");
            return this;
        }

        public Criteria andPasswordGreaterThanOrEqualTo(String value) {
            addCriterion("password >=", value, "password");
            return this;
        }

        public Criteria andPasswordLessThan(String value) {
            addCriterion("password <", value, "password");
            return this;
        }

        public Criteria andPasswordLessThanOrEqualTo(String value) {
            addCriterion("password <=", value, "password");
            return this;
        }

        /**
         * Any % or _ inside the value keeps its pattern meaning because the text is stored
         * unchanged.
         */
        public Criteria andPasswordLike(String value) {
            addCriterion("password like", value, "password");
            return this;
        }

        public Criteria andPasswordNotLike(String value) {
            addCriterion("password not like", value, "password");
            return this;
        }

        /**
         * An empty list throws "Value list for password cannot be null or empty" before anything
         * is stored, so the lists stay unchanged on that failure.
         */
        public Criteria andPasswordIn(List values) {
            addCriterion("password in", values, "password");
            return this;
        }

        public Criteria andPasswordNotIn(List values) {
            addCriterion("password not in", values, "password");
            return this;
        }

        public Criteria andPasswordBetween(String value1, String value2) {
            addCriterion("password between", value1, value2, "password");
            return this;
        }

        public Criteria andPasswordNotBetween(String value1, String value2) {
            addCriterion("password not between", value1, value2, "password");
            return this;
        }

        /**
         * Stores only "iconUrl is null"; the entry lands in criteriaWithoutValue regardless of
         * what other conditions the group already holds.
         */
        public Criteria andIconUrlIsNull() {
            addCriterion("iconUrl is null");
            return this;
        }

        public Criteria andIconUrlIsNotNull() {
            addCriterion("iconUrl is not null");
            return this;
        }

        /**
         * Equality on text is whatever the database's comparison rules decide; this class passes
         * the String through without trimming or case folding.
         */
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
         * For a substring match the caller supplies both wildcards, e.g. andIconUrlLike("%png")
         * stores "%png" as the value under "iconUrl like".
         */
        public Criteria andIconUrlLike(String value) {
            addCriterion("iconUrl like", value, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotLike(String value) {
            addCriterion("iconUrl not like", value, "iconUrl");
            return this;
        }

        /**
         * One map is added per call, holding the condition "iconUrl in" and the list itself; two
         * calls add two maps, not one merged list.
         */
        public Criteria andIconUrlIn(List values) {
            addCriterion("iconUrl in", values, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotIn(List values) {
            addCriterion("iconUrl not in", values, "iconUrl");
            return this;
        }

        /**
         * Bounds are copied into a new two-element list, so replacing the caller's variables
         * afterwards has no effect, although the String objects themselves are the same ones.
         */
        public Criteria andIconUrlBetween(String value1, String value2) {
            addCriterion("iconUrl between", value1, value2, "iconUrl");
            return this;
        }

        public Criteria andIconUrlNotBetween(String value1, String value2) {
            addCriterion("iconUrl not between", value1, value2, "iconUrl");
            return this;
        }

        /**
         * Stores "ruyiNum is null" as bare text.
         */
        public Criteria andRuyiNumIsNull() {
            addCriterion("ruyiNum is null");
            return this;
        }

        public Criteria andRuyiNumIsNotNull() {
            addCriterion("ruyiNum is not null");
            return this;
        }

        /**
         * This column takes String values even though its condition text resembles the numeric
         * families, so the value is compared as text.
         */
        public Criteria andRuyiNumEqualTo(String value) {
            addCriterion("ruyiNum =", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumNotEqualTo(String value) {
            addCriterion("ruyiNum <>", value, "ruyiNum");
            return this;
        }

        /**
         * Because values are Strings, "GreaterThan" compares text: andRuyiNumGreaterThan("100")
         * matches "99" under character-by-character ordering, since "9" sorts after "1".
         */
        public Criteria andRuyiNumGreaterThan(String value) {
            addCriterion("ruyiNum >", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumGreaterThanOrEqualTo(String value) {
            addCriterion("ruyiNum >=", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumLessThan(String value) {
            addCriterion("ruyiNum <", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumLessThanOrEqualTo(String value) {
            addCriterion("ruyiNum <=", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumLike(String value) {
            addCriterion("ruyiNum like", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumNotLike(String value) {
            addCriterion("ruyiNum not like", value, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumIn(List values) {
            addCriterion("ruyiNum in", values, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumNotIn(List values) {
            addCriterion("ruyiNum not in", values, "ruyiNum");
            return this;
        }

        /**
         * Text bounds again: andRuyiNumBetween("1", "2") covers "15" and "1999" because both sort
         * between the two strings.
         */
        public Criteria andRuyiNumBetween(String value1, String value2) {
            addCriterion("ruyiNum between", value1, value2, "ruyiNum");
            return this;
        }

        public Criteria andRuyiNumNotBetween(String value1, String value2) {
            addCriterion("ruyiNum not between", value1, value2, "ruyiNum");
            return this;
        }

        /**
         * Stores "title is null" with no value.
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
         * Null throws "Value for title cannot be null"; to compare against an absent title use
         * andTitleIsNull.
         */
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

        /**
         * The value is used as the whole pattern; "%abc%" gives a contains-match and "abc%" a
         * starts-with match.
         */
        public Criteria andTitleLike(String value) {
            addCriterion("title like", value, "title");
            return this;
        }

        public Criteria andTitleNotLike(String value) {
            addCriterion("title not like", value, "title");
            return this;
        }

        /**
         * The list is not copied or sorted; its element order reaches the consumer unchanged.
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
         * Stores "section is null" with no value.
         */
        public Criteria andSectionIsNull() {
            addCriterion("section is null");
            return this;
        }

        public Criteria andSectionIsNotNull() {
            addCriterion("section is not null");
            return this;
        }

        /**
         * Adds {condition "section =", value v} for a non-null v; a null throws before anything is
         * stored.
         */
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

        /**
         * No escaping is applied, so a literal % in a section name is still read as a wildcard by
         * LIKE.
         */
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

        /**
         * Stored pair order is argument order; pass the lower text bound first, or the BETWEEN
         * range is empty.
         */
        public Criteria andSectionBetween(String value1, String value2) {
            addCriterion("section between", value1, value2, "section");
            return this;
        }

        public Criteria andSectionNotBetween(String value1, String value2) {
            addCriterion("section not between", value1, value2, "section");
            return this;
        }

        /**
         * Stores "subSection is null"; like the other IsNull methods, it is what isValid counts in
         * the first list.
         */
        public Criteria andSubSectionIsNull() {
            addCriterion("subSection is null");
            return this;
        }

        public Criteria andSubSectionIsNotNull() {
            addCriterion("subSection is not null");
            return this;
        }

        /**
         * Entries for subSection and section live side by side in criteriaWithSingleValue; nothing
         * links them or checks that they agree.
         */
        public Criteria andSubSectionEqualTo(String value) {
            addCriterion("subSection =", value, "subSection");
            return this;
        }

        public Criteria andSubSectionNotEqualTo(String value) {
            addCriterion("subSection <>", value, "subSection");
            return this;
        }

        public Criteria andSubSectionGreaterThan(String value) {
            addCriterion("subSection >", value, "subSection");
            return this;
        }

        public Criteria andSubSectionGreaterThanOrEqualTo(String value) {
            addCriterion("subSection >=", value, "subSection");
            return this;
        }

        public Criteria andSubSectionLessThan(String value) {
            addCriterion("subSection <", value, "subSection");
            return this;
        }

        public Criteria andSubSectionLessThanOrEqualTo(String value) {
            addCriterion("subSection <=", value, "subSection");
            return this;
        }

        /**
         * Pattern stored as given under "subSection like".
         */
        public Criteria andSubSectionLike(String value) {
            addCriterion("subSection like", value, "subSection");
            return this;
        }

        public Criteria andSubSectionNotLike(String value) {
            addCriterion("subSection not like", value, "subSection");
            return this;
        }

        /**
         * Throws "Value list for subSection cannot be null or empty" for a null or empty list.
         */
        public Criteria andSubSectionIn(List values) {
            addCriterion("subSection in", values, "subSection");
            return this;
        }

        public Criteria andSubSectionNotIn(List values) {
            addCriterion("subSection not in", values, "subSection");
            return this;
        }

        public Criteria andSubSectionBetween(String value1, String value2) {
            addCriterion("subSection between", value1, value2, "subSection");
            return this;
        }

        public Criteria andSubSectionNotBetween(String value1, String value2) {
            addCriterion("subSection not between", value1, value2, "subSection");
            return this;
        }

        /**
         * Stores "sectionPhone is null".
         */
        public Criteria andSectionPhoneIsNull() {
            addCriterion("sectionPhone is null");
            return this;
        }

        public Criteria andSectionPhoneIsNotNull() {
            addCriterion("sectionPhone is not null");
            return this;
        }

        /**
         * The column takes text, so leading zeros and separators in the value are kept exactly as
         * passed.
         */
        public Criteria andSectionPhoneEqualTo(String value) {
            addCriterion("sectionPhone =", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneNotEqualTo(String value) {
            addCriterion("sectionPhone <>", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneGreaterThan(String value) {
            addCriterion("sectionPhone >", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneGreaterThanOrEqualTo(String value) {
            addCriterion("sectionPhone >=", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneLessThan(String value) {
            addCriterion("sectionPhone <", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneLessThanOrEqualTo(String value) {
            addCriterion("sectionPhone <=", value, "sectionPhone");
            return this;
        }

        /**
         * A pattern such as "%1234" matches values ending in those digits; the % must be supplied
         * by the caller.
         */
        public Criteria andSectionPhoneLike(String value) {
            addCriterion("sectionPhone like", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneNotLike(String value) {
            addCriterion("sectionPhone not like", value, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneIn(List values) {
            addCriterion("sectionPhone in", values, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneNotIn(List values) {
            addCriterion("sectionPhone not in", values, "sectionPhone");
            return this;
        }

        /**
         * Text range, so with digits of unequal length the ordering is by character, not by
         * magnitude.
         */
        public Criteria andSectionPhoneBetween(String value1, String value2) {
            addCriterion("sectionPhone between", value1, value2, "sectionPhone");
            return this;
        }

        public Criteria andSectionPhoneNotBetween(String value1, String value2) {
            addCriterion("sectionPhone not between", value1, value2, "sectionPhone");
            return this;
        }

        /**
         * Stores "profession is null".
         */
        public Criteria andProfessionIsNull() {
            addCriterion("profession is null");
            return this;
        }

        public Criteria andProfessionIsNotNull() {
            addCriterion("profession is not null");
            return this;
        }

        /**
         * Null throws "Value for profession cannot be null".
         */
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

        /**
         * Case handling in LIKE depends on the database; this class passes the pattern unchanged.
         */
        public Criteria andProfessionLike(String value) {
            addCriterion("profession like", value, "profession");
            return this;
        }

        public Criteria andProfessionNotLike(String value) {
            addCriterion("profession not like", value, "profession");
            return this;
        }

        /**
         * A list with one element is accepted; the size check only refuses zero.
         */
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
         * Stores "doctorAddress is null".
         */
        public Criteria andDoctorAddressIsNull() {
            addCriterion("doctorAddress is null");
            return this;
        }

        public Criteria andDoctorAddressIsNotNull() {
            addCriterion("doctorAddress is not null");
            return this;
        }

        /**
         * Adds {condition "doctorAddress =", value v}.
         */
        public Criteria andDoctorAddressEqualTo(String value) {
            addCriterion("doctorAddress =", value, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressNotEqualTo(String value) {
            addCriterion("doctorAddress <>", value, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressGreaterThan(String value) {
            addCriterion("doctorAddress >", value, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressGreaterThanOrEqualTo(String value) {
            addCriterion("doctorAddress >=", value, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressLessThan(String value) {
            addCriterion("doctorAddress <", value, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressLessThanOrEqualTo(String value) {
            addCriterion("doctorAddress <=", value, "doctorAddress");
            return this;
        }

        /**
         * With "%" at both ends the value matches anywhere in the column text.
         */
        public Criteria andDoctorAddressLike(String value) {
            addCriterion("doctorAddress like", value, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressNotLike(String value) {
            addCriterion("doctorAddress not like", value, "doctorAddress");
            return this;
        }

        /**
         * Raw list, elements unchecked.
         */
        public Criteria andDoctorAddressIn(List values) {
            addCriterion("doctorAddress in", values, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressNotIn(List values) {
            addCriterion("doctorAddress not in", values, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressBetween(String value1, String value2) {
            addCriterion("doctorAddress between", value1, value2, "doctorAddress");
            return this;
        }

        public Criteria andDoctorAddressNotBetween(String value1, String value2) {
            addCriterion("doctorAddress not between", value1, value2, "doctorAddress");
            return this;
        }

        /**
         * Stores "hospital is null".
         */
        public Criteria andHospitalIsNull() {
            addCriterion("hospital is null");
            return this;
        }

        public Criteria andHospitalIsNotNull() {
            addCriterion("hospital is not null");
            return this;
        }

        /**
         * An empty string passes and is stored; only null is refused.
         */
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

        /**
         * The value is the complete LIKE pattern.
         */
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

        /**
         * Lower bound first, as with every Between method.
         */
        public Criteria andHospitalBetween(String value1, String value2) {
            addCriterion("hospital between", value1, value2, "hospital");
            return this;
        }

        public Criteria andHospitalNotBetween(String value1, String value2) {
            addCriterion("hospital not between", value1, value2, "hospital");
            return this;
        }

        /**
         * First of the Integer-typed families; they have no Like or NotLike methods.
         */
        public Criteria andPraiseIsNull() {
            addCriterion("praise is null");
            return this;
        }

        public Criteria andPraiseIsNotNull() {
            addCriterion("praise is not null");
            return this;
        }

        /**
         * An int argument boxes to Integer, so andPraiseEqualTo(3) compiles and stores {condition
         * "praise =", value 3}; a null Integer throws "Value for praise cannot be null".
         */
        public Criteria andPraiseEqualTo(Integer value) {
            addCriterion("praise =", value, "praise");
            return this;
        }

        public Criteria andPraiseNotEqualTo(Integer value) {
            addCriterion("praise <>", value, "praise");
            return this;
        }

        /**
         * Numeric ordering applies here, unlike the String columns: andPraiseGreaterThan(9)
         * matches 10.
         */
        public Criteria andPraiseGreaterThan(Integer value) {
            addCriterion("praise >", value, "praise");
            return this;
        }

        public Criteria andPraiseGreaterThanOrEqualTo(Integer value) {
            addCriterion("praise >=", value, "praise");
            return this;
        }

        public Criteria andPraiseLessThan(Integer value) {
            addCriterion("praise <", value, "praise");
            return this;
        }

        public Criteria andPraiseLessThanOrEqualTo(Integer value) {
            addCriterion("praise <=", value, "praise");
            return this;
        }

        /**
         * Example: an empty list throws "Value list for praise cannot be null or empty", while
         * Arrays.asList(1, 2) stores {condition "praise in", values [1, 2]}.
         */
        public Criteria andPraiseIn(List values) {
            addCriterion("praise in", values, "praise");
            return this;
        }

        public Criteria andPraiseNotIn(List values) {
            addCriterion("praise not in", values, "praise");
            return this;
        }

        /**
         * andPraiseBetween(1, 5) stores values [1, 5] and, under SQL BETWEEN, covers 1 through 5
         * inclusive.
         */
        public Criteria andPraiseBetween(Integer value1, Integer value2) {
            addCriterion("praise between", value1, value2, "praise");
            return this;
        }

        public Criteria andPraiseNotBetween(Integer value1, Integer value2) {
            addCriterion("praise not between", value1, value2, "praise");
            return this;
        }

        /**
         * Stores "fan is null".
         */
        public Criteria andFanIsNull() {
            addCriterion("fan is null");
            return this;
        }

        public Criteria andFanIsNotNull() {
            addCriterion("fan is not null");
            return this;
        }

        /**
         * Takes Long, so numbers need an L suffix or a Long object; an int variable is not
         * accepted without conversion.
         */
        public Criteria andFanEqualTo(Long value) {
            addCriterion("fan =", value, "fan");
            return this;
        }

        public Criteria andFanNotEqualTo(Long value) {
            addCriterion("fan <>", value, "fan");
            return this;
        }

        /**
         * andFanGreaterThan(100L) stores {condition "fan >", value 100}; the threshold itself is
         * excluded, use GreaterThanOrEqualTo to include it.
         */
        public Criteria andFanGreaterThan(Long value) {
            addCriterion("fan >", value, "fan");
            return this;
        }

        public Criteria andFanGreaterThanOrEqualTo(Long value) {
            addCriterion("fan >=", value, "fan");
            return this;
        }

        public Criteria andFanLessThan(Long value) {
            addCriterion("fan <", value, "fan");
            return this;
        }

        public Criteria andFanLessThanOrEqualTo(Long value) {
            addCriterion("fan <=", value, "fan");
            return this;
        }

        /**
         * Elements are not type-checked, so Integer elements in the list are stored alongside the
         * Long-typed single-value methods without any conversion.
         */
        public Criteria andFanIn(List values) {
            addCriterion("fan in", values, "fan");
            return this;
        }

        public Criteria andFanNotIn(List values) {
            addCriterion("fan not in", values, "fan");
            return this;
        }

        /**
         * Worked case: andFanBetween(100L, 500L) stores values [100, 500]; 100 and 500 both
         * satisfy the range.
         */
        public Criteria andFanBetween(Long value1, Long value2) {
            addCriterion("fan between", value1, value2, "fan");
            return this;
        }

        public Criteria andFanNotBetween(Long value1, Long value2) {
            addCriterion("fan not between", value1, value2, "fan");
            return this;
        }

        /**
         * Stores "outpatients is null".
         */
        public Criteria andOutpatientsIsNull() {
            addCriterion("outpatients is null");
            return this;
        }

        public Criteria andOutpatientsIsNotNull() {
            addCriterion("outpatients is not null");
            return this;
        }

        /**
         * Null throws "Value for outpatients cannot be null".
         */
        public Criteria andOutpatientsEqualTo(Long value) {
            addCriterion("outpatients =", value, "outpatients");
            return this;
        }

        public Criteria andOutpatientsNotEqualTo(Long value) {
            addCriterion("outpatients <>", value, "outpatients");
            return this;
        }

        public Criteria andOutpatientsGreaterThan(Long value) {
            addCriterion("outpatients >", value, "outpatients");
            return this;
        }

        public Criteria andOutpatientsGreaterThanOrEqualTo(Long value) {
            addCriterion("outpatients >=", value, "outpatients");
            return this;
        }

        /**
         * Strict less-than: andOutpatientsLessThan(10L) excludes 10 itself.
         */
        public Criteria andOutpatientsLessThan(Long value) {
            addCriterion("outpatients <", value, "outpatients");
            return this;
        }

        public Criteria andOutpatientsLessThanOrEqualTo(Long value) {
            addCriterion("outpatients <=", value, "outpatients");
            return this;
        }

        public Criteria andOutpatientsIn(List values) {
            addCriterion("outpatients in", values, "outpatients");
            return this;
        }

        public Criteria andOutpatientsNotIn(List values) {
            addCriterion("outpatients not in", values, "outpatients");
            return this;
        }

        /**
         * Both ends required non-null; either missing throws before the pair is built.
         */
        public Criteria andOutpatientsBetween(Long value1, Long value2) {
            addCriterion("outpatients between", value1, value2, "outpatients");
            return this;
        }

        public Criteria andOutpatientsNotBetween(Long value1, Long value2) {
            addCriterion("outpatients not between", value1, value2, "outpatients");
            return this;
        }

        /**
         * Stores "buyNum is null".
         */
        public Criteria andBuyNumIsNull() {
            addCriterion("buyNum is null");
            return this;
        }

        public Criteria andBuyNumIsNotNull() {
            addCriterion("buyNum is not null");
            return this;
        }

        /**
         * Adds {condition "buyNum =", value v}.
         */
        public Criteria andBuyNumEqualTo(Long value) {
            addCriterion("buyNum =", value, "buyNum");
            return this;
        }

        public Criteria andBuyNumNotEqualTo(Long value) {
            addCriterion("buyNum <>", value, "buyNum");
            return this;
        }

        public Criteria andBuyNumGreaterThan(Long value) {
            addCriterion("buyNum >", value, "buyNum");
            return this;
        }

        public Criteria andBuyNumGreaterThanOrEqualTo(Long value) {
            addCriterion("buyNum >=", value, "buyNum");
            return this;
        }

        /**
         * The value object is stored as passed; Long is immutable, so the stored value cannot
         * change afterwards.
         */
        public Criteria andBuyNumLessThan(Long value) {
            addCriterion("buyNum <", value, "buyNum");
            return this;
        }

        public Criteria andBuyNumLessThanOrEqualTo(Long value) {
            addCriterion("buyNum <=", value, "buyNum");
            return this;
        }

        public Criteria andBuyNumIn(List values) {
            addCriterion("buyNum in", values, "buyNum");
            return this;
        }

        public Criteria andBuyNumNotIn(List values) {
            addCriterion("buyNum not in", values, "buyNum");
            return this;
        }

        /**
         * Lower bound first; reversed bounds give an empty range.
         */
        public Criteria andBuyNumBetween(Long value1, Long value2) {
            addCriterion("buyNum between", value1, value2, "buyNum");
            return this;
        }

        public Criteria andBuyNumNotBetween(Long value1, Long value2) {
            addCriterion("buyNum not between", value1, value2, "buyNum");
            return this;
        }

        /**
         * Stores "recommendExponent is null".
         */
        public Criteria andRecommendExponentIsNull() {
            addCriterion("recommendExponent is null");
            return this;
        }

        public Criteria andRecommendExponentIsNotNull() {
            addCriterion("recommendExponent is not null");
            return this;
        }

        /**
         * Long-typed; a null throws with the property name "recommendExponent" in the message.
         */
        public Criteria andRecommendExponentEqualTo(Long value) {
            addCriterion("recommendExponent =", value, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentNotEqualTo(Long value) {
            addCriterion("recommendExponent <>", value, "recommendExponent");
            return this;
        }

        /**
         * Ordering is numeric for this Long column.
         */
        public Criteria andRecommendExponentGreaterThan(Long value) {
            addCriterion("recommendExponent >", value, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentGreaterThanOrEqualTo(Long value) {
            addCriterion("recommendExponent >=", value, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentLessThan(Long value) {
            addCriterion("recommendExponent <", value, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentLessThanOrEqualTo(Long value) {
            addCriterion("recommendExponent <=", value, "recommendExponent");
            return this;
        }

        /**
         * An empty list throws; a list is stored as the same object.
         */
        public Criteria andRecommendExponentIn(List values) {
            addCriterion("recommendExponent in", values, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentNotIn(List values) {
            addCriterion("recommendExponent not in", values, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentBetween(Long value1, Long value2) {
            addCriterion("recommendExponent between", value1, value2, "recommendExponent");
            return this;
        }

        public Criteria andRecommendExponentNotBetween(Long value1, Long value2) {
            addCriterion("recommendExponent not between", value1, value2, "recommendExponent");
            return this;
        }

        /**
         * Stores "serviceWill is null".
         */
        public Criteria andServiceWillIsNull() {
            addCriterion("serviceWill is null");
            return this;
        }

        public Criteria andServiceWillIsNotNull() {
            addCriterion("serviceWill is not null");
            return this;
        }

        /**
         * Integer-typed; int literals box automatically.
         */
        public Criteria andServiceWillEqualTo(Integer value) {
            addCriterion("serviceWill =", value, "serviceWill");
            return this;
        }

        public Criteria andServiceWillNotEqualTo(Integer value) {
            addCriterion("serviceWill <>", value, "serviceWill");
            return this;
        }

        /**
         * andServiceWillGreaterThan(0) stores {condition "serviceWill >", value 0}.
         */
        public Criteria andServiceWillGreaterThan(Integer value) {
            addCriterion("serviceWill >", value, "serviceWill");
            return this;
        }

        public Criteria andServiceWillGreaterThanOrEqualTo(Integer value) {
            addCriterion("serviceWill >=", value, "serviceWill");
            return this;
        }

        public Criteria andServiceWillLessThan(Integer value) {
            addCriterion("serviceWill <", value, "serviceWill");
            return this;
        }

        public Criteria andServiceWillLessThanOrEqualTo(Integer value) {
            addCriterion("serviceWill <=", value, "serviceWill");
            return this;
        }

        public Criteria andServiceWillIn(List values) {
            addCriterion("serviceWill in", values, "serviceWill");
            return this;
        }

        public Criteria andServiceWillNotIn(List values) {
            addCriterion("serviceWill not in", values, "serviceWill");
            return this;
        }

        /**
         * Inclusive range under SQL BETWEEN.
         */
        public Criteria andServiceWillBetween(Integer value1, Integer value2) {
            addCriterion("serviceWill between", value1, value2, "serviceWill");
            return this;
        }

        public Criteria andServiceWillNotBetween(Integer value1, Integer value2) {
            addCriterion("serviceWill not between", value1, value2, "serviceWill");
            return this;
        }

        /**
         * Stores "serviceLevel is null".
         */
        public Criteria andServiceLevelIsNull() {
            addCriterion("serviceLevel is null");
            return this;
        }

        public Criteria andServiceLevelIsNotNull() {
            addCriterion("serviceLevel is not null");
            return this;
        }

        /**
         * Null throws "Value for serviceLevel cannot be null".
         */
        public Criteria andServiceLevelEqualTo(Integer value) {
            addCriterion("serviceLevel =", value, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelNotEqualTo(Integer value) {
            addCriterion("serviceLevel <>", value, "serviceLevel");
            return this;
        }

        /**
         * Numeric comparison, so 10 sorts after 9.
         */
        public Criteria andServiceLevelGreaterThan(Integer value) {
            addCriterion("serviceLevel >", value, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelGreaterThanOrEqualTo(Integer value) {
            addCriterion("serviceLevel >=", value, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelLessThan(Integer value) {
            addCriterion("serviceLevel <", value, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelLessThanOrEqualTo(Integer value) {
            addCriterion("serviceLevel <=", value, "serviceLevel");
            return this;
        }

        /**
         * The raw list is stored unchanged.
         */
        public Criteria andServiceLevelIn(List values) {
            addCriterion("serviceLevel in", values, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelNotIn(List values) {
            addCriterion("serviceLevel not in", values, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelBetween(Integer value1, Integer value2) {
            addCriterion("serviceLevel between", value1, value2, "serviceLevel");
            return this;
        }

        public Criteria andServiceLevelNotBetween(Integer value1, Integer value2) {
            addCriterion("serviceLevel not between", value1, value2, "serviceLevel");
            return this;
        }

        /**
         * Stores "selfintrodction is null", spelled exactly as the column text in the method name.
         */
        public Criteria andSelfintrodctionIsNull() {
            addCriterion("selfintrodction is null");
            return this;
        }

        public Criteria andSelfintrodctionIsNotNull() {
            addCriterion("selfintrodction is not null");
            return this;
        }

        /**
         * The property text in error messages matches the spelling used in the condition string.
         */
        public Criteria andSelfintrodctionEqualTo(String value) {
            addCriterion("selfintrodction =", value, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionNotEqualTo(String value) {
            addCriterion("selfintrodction <>", value, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionGreaterThan(String value) {
            addCriterion("selfintrodction >", value, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionGreaterThanOrEqualTo(String value) {
            addCriterion("selfintrodction >=", value, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionLessThan(String value) {
            addCriterion("selfintrodction <", value, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionLessThanOrEqualTo(String value) {
            addCriterion("selfintrodction <=", value, "selfintrodction");
            return this;
        }

        /**
         * Pattern stored as given.
         */
        public Criteria andSelfintrodctionLike(String value) {
            addCriterion("selfintrodction like", value, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionNotLike(String value) {
            addCriterion("selfintrodction not like", value, "selfintrodction");
            return this;
        }

        /**
         * List stored by reference.
         */
        public Criteria andSelfintrodctionIn(List values) {
            addCriterion("selfintrodction in", values, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionNotIn(List values) {
            addCriterion("selfintrodction not in", values, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionBetween(String value1, String value2) {
            addCriterion("selfintrodction between", value1, value2, "selfintrodction");
            return this;
        }

        public Criteria andSelfintrodctionNotBetween(String value1, String value2) {
            addCriterion("selfintrodction not between", value1, value2, "selfintrodction");
            return this;
        }

        /**
         * Stores "description is null".
         */
        public Criteria andDescriptionIsNull() {
            addCriterion("description is null");
            return this;
        }

        public Criteria andDescriptionIsNotNull() {
            addCriterion("description is not null");
            return this;
        }

        /**
         * Adds {condition "description =", value v}.
         */
        public Criteria andDescriptionEqualTo(String value) {
            addCriterion("description =", value, "description");
            return this;
        }

        public Criteria andDescriptionNotEqualTo(String value) {
            addCriterion("description <>", value, "description");
            return this;
        }

        public Criteria andDescriptionGreaterThan(String value) {
            addCriterion("description >", value, "description");
            return this;
        }

        public Criteria andDescriptionGreaterThanOrEqualTo(String value) {
            addCriterion("description >=", value, "description");
            return this;
        }

        public Criteria andDescriptionLessThan(String value) {
            addCriterion("description <", value, "description");
            return this;
        }

        public Criteria andDescriptionLessThanOrEqualTo(String value) {
            addCriterion("description <=", value, "description");
            return this;
        }

        /**
         * Wildcards must come from the caller.
         */
        public Criteria andDescriptionLike(String value) {
            addCriterion("description like", value, "description");
            return this;
        }

        public Criteria andDescriptionNotLike(String value) {
            addCriterion("description not like", value, "description");
            return this;
        }

        public Criteria andDescriptionIn(List values) {
            addCriterion("description in", values, "description");
            return this;
        }

        public Criteria andDescriptionNotIn(List values) {
            addCriterion("description not in", values, "description");
            return this;
        }

        /**
         * Text range, lower bound first.
         */
        public Criteria andDescriptionBetween(String value1, String value2) {
            addCriterion("description between", value1, value2, "description");
            return this;
        }

        public Criteria andDescriptionNotBetween(String value1, String value2) {
            addCriterion("description not between", value1, value2, "description");
            return this;
        }

        /**
         * Stores "imageTextPrice is null".
         */
        public Criteria andImageTextPriceIsNull() {
            addCriterion("imageTextPrice is null");
            return this;
        }

        public Criteria andImageTextPriceIsNotNull() {
            addCriterion("imageTextPrice is not null");
            return this;
        }

        /**
         * Long value; andImageTextPriceEqualTo(0L) is accepted, since zero is not null.
         */
        public Criteria andImageTextPriceEqualTo(Long value) {
            addCriterion("imageTextPrice =", value, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceNotEqualTo(Long value) {
            addCriterion("imageTextPrice <>", value, "imageTextPrice");
            return this;
        }

        /**
         * Strict greater-than, so the given price itself is excluded.
         */
        public Criteria andImageTextPriceGreaterThan(Long value) {
            addCriterion("imageTextPrice >", value, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceGreaterThanOrEqualTo(Long value) {
            addCriterion("imageTextPrice >=", value, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceLessThan(Long value) {
            addCriterion("imageTextPrice <", value, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceLessThanOrEqualTo(Long value) {
            addCriterion("imageTextPrice <=", value, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceIn(List values) {
            addCriterion("imageTextPrice in", values, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceNotIn(List values) {
            addCriterion("imageTextPrice not in", values, "imageTextPrice");
            return this;
        }

        /**
         * Inclusive numeric range, e.g. [10, 20] covers both 10 and 20.
         */
        public Criteria andImageTextPriceBetween(Long value1, Long value2) {
            addCriterion("imageTextPrice between", value1, value2, "imageTextPrice");
            return this;
        }

        public Criteria andImageTextPriceNotBetween(Long value1, Long value2) {
            addCriterion("imageTextPrice not between", value1, value2, "imageTextPrice");
            return this;
        }

        /**
         * Stores "imageTextBuyNum is null".
         */
        public Criteria andImageTextBuyNumIsNull() {
            addCriterion("imageTextBuyNum is null");
            return this;
        }

        public Criteria andImageTextBuyNumIsNotNull() {
            addCriterion("imageTextBuyNum is not null");
            return this;
        }

        /**
         * Null throws "Value for imageTextBuyNum cannot be null".
         */
        public Criteria andImageTextBuyNumEqualTo(Long value) {
            addCriterion("imageTextBuyNum =", value, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumNotEqualTo(Long value) {
            addCriterion("imageTextBuyNum <>", value, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumGreaterThan(Long value) {
            addCriterion("imageTextBuyNum >", value, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumGreaterThanOrEqualTo(Long value) {
            addCriterion("imageTextBuyNum >=", value, "imageTextBuyNum");
            return this;
        }

        /**
         * Strict less-than on a Long value.
         */
        public Criteria andImageTextBuyNumLessThan(Long value) {
            addCriterion("imageTextBuyNum <", value, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumLessThanOrEqualTo(Long value) {
            addCriterion("imageTextBuyNum <=", value, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumIn(List values) {
            addCriterion("imageTextBuyNum in", values, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumNotIn(List values) {
            addCriterion("imageTextBuyNum not in", values, "imageTextBuyNum");
            return this;
        }

        /**
         * Both bounds required.
         */
        public Criteria andImageTextBuyNumBetween(Long value1, Long value2) {
            addCriterion("imageTextBuyNum between", value1, value2, "imageTextBuyNum");
            return this;
        }

        public Criteria andImageTextBuyNumNotBetween(Long value1, Long value2) {
            addCriterion("imageTextBuyNum not between", value1, value2, "imageTextBuyNum");
            return this;
        }

        /**
         * Stores "imageTextServiceOpen is null".
         */
        public Criteria andImageTextServiceOpenIsNull() {
            addCriterion("imageTextServiceOpen is null");
            return this;
        }

        public Criteria andImageTextServiceOpenIsNotNull() {
            addCriterion("imageTextServiceOpen is not null");
            return this;
        }

        /**
         * This column takes String values, so whatever text the caller uses for its states is
         * compared as-is.
         */
        public Criteria andImageTextServiceOpenEqualTo(String value) {
            addCriterion("imageTextServiceOpen =", value, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenNotEqualTo(String value) {
            addCriterion("imageTextServiceOpen <>", value, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenGreaterThan(String value) {
            addCriterion("imageTextServiceOpen >", value, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenGreaterThanOrEqualTo(String value) {
            addCriterion("imageTextServiceOpen >=", value, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenLessThan(String value) {
            addCriterion("imageTextServiceOpen <", value, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenLessThanOrEqualTo(String value) {
            addCriterion("imageTextServiceOpen <=", value, "imageTextServiceOpen");
            return this;
        }

        /**
         * Pattern stored unchanged.
         */
        public Criteria andImageTextServiceOpenLike(String value) {
            addCriterion("imageTextServiceOpen like", value, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenNotLike(String value) {
            addCriterion("imageTextServiceOpen not like", value, "imageTextServiceOpen");
            return this;
        }

        /**
         * A list of allowed texts; empty is refused.
         */
        public Criteria andImageTextServiceOpenIn(List values) {
            addCriterion("imageTextServiceOpen in", values, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenNotIn(List values) {
            addCriterion("imageTextServiceOpen not in", values, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenBetween(String value1, String value2) {
            addCriterion("imageTextServiceOpen between", value1, value2, "imageTextServiceOpen");
            return this;
        }

        public Criteria andImageTextServiceOpenNotBetween(String value1, String value2) {
            addCriterion("imageTextServiceOpen not between", value1, value2, "imageTextServiceOpen");
            return this;
        }

        /**
         * Stores "imageTextPraise is null".
         */
        public Criteria andImageTextPraiseIsNull() {
            addCriterion("imageTextPraise is null");
            return this;
        }

        public Criteria andImageTextPraiseIsNotNull() {
            addCriterion("imageTextPraise is not null");
            return this;
        }

        /**
         * Unlike praise, which takes Integer, this column takes String, so its comparisons are
         * textual.
         */
        public Criteria andImageTextPraiseEqualTo(String value) {
            addCriterion("imageTextPraise =", value, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseNotEqualTo(String value) {
            addCriterion("imageTextPraise <>", value, "imageTextPraise");
            return this;
        }

        /**
         * Text ordering: "10" is not greater than "9" here.
         */
        public Criteria andImageTextPraiseGreaterThan(String value) {
            addCriterion("imageTextPraise >", value, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseGreaterThanOrEqualTo(String value) {
            addCriterion("imageTextPraise >=", value, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseLessThan(String value) {
            addCriterion("imageTextPraise <", value, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseLessThanOrEqualTo(String value) {
            addCriterion("imageTextPraise <=", value, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseLike(String value) {
            addCriterion("imageTextPraise like", value, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseNotLike(String value) {
            addCriterion("imageTextPraise not like", value, "imageTextPraise");
            return this;
        }

        /**
         * List stored by reference.
         */
        public Criteria andImageTextPraiseIn(List values) {
            addCriterion("imageTextPraise in", values, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseNotIn(List values) {
            addCriterion("imageTextPraise not in", values, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseBetween(String value1, String value2) {
            addCriterion("imageTextPraise between", value1, value2, "imageTextPraise");
            return this;
        }

        public Criteria andImageTextPraiseNotBetween(String value1, String value2) {
            addCriterion("imageTextPraise not between", value1, value2, "imageTextPraise");
            return this;
        }

        /**
         * Stores "phoneConsultPrice is null".
         */
        public Criteria andPhoneConsultPriceIsNull() {
            addCriterion("phoneConsultPrice is null");
            return this;
        }

        public Criteria andPhoneConsultPriceIsNotNull() {
            addCriterion("phoneConsultPrice is not null");
            return this;
        }

        /**
         * Long value; null throws.
         */
        public Criteria andPhoneConsultPriceEqualTo(Long value) {
            addCriterion("phoneConsultPrice =", value, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceNotEqualTo(Long value) {
            addCriterion("phoneConsultPrice <>", value, "phoneConsultPrice");
            return this;
        }

        /**
         * Numeric ordering for this column.
         */
        public Criteria andPhoneConsultPriceGreaterThan(Long value) {
            addCriterion("phoneConsultPrice >", value, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceGreaterThanOrEqualTo(Long value) {
            addCriterion("phoneConsultPrice >=", value, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceLessThan(Long value) {
            addCriterion("phoneConsultPrice <", value, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceLessThanOrEqualTo(Long value) {
            addCriterion("phoneConsultPrice <=", value, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceIn(List values) {
            addCriterion("phoneConsultPrice in", values, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceNotIn(List values) {
            addCriterion("phoneConsultPrice not in", values, "phoneConsultPrice");
            return this;
        }

        /**
         * Inclusive range, lower bound first.
         */
        public Criteria andPhoneConsultPriceBetween(Long value1, Long value2) {
            addCriterion("phoneConsultPrice between", value1, value2, "phoneConsultPrice");
            return this;
        }

        public Criteria andPhoneConsultPriceNotBetween(Long value1, Long value2) {
            addCriterion("phoneConsultPrice not between", value1, value2, "phoneConsultPrice");
            return this;
        }

        /**
         * Stores "phoneConsultBuyNum is null".
         */
        public Criteria andPhoneConsultBuyNumIsNull() {
            addCriterion("phoneConsultBuyNum is null");
            return this;
        }

        public Criteria andPhoneConsultBuyNumIsNotNull() {
            addCriterion("phoneConsultBuyNum is not null");
            return this;
        }

        /**
         * Adds {condition "phoneConsultBuyNum =", value v}.
         */
        public Criteria andPhoneConsultBuyNumEqualTo(Long value) {
            addCriterion("phoneConsultBuyNum =", value, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumNotEqualTo(Long value) {
            addCriterion("phoneConsultBuyNum <>", value, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumGreaterThan(Long value) {
            addCriterion("phoneConsultBuyNum >", value, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumGreaterThanOrEqualTo(Long value) {
            addCriterion("phoneConsultBuyNum >=", value, "phoneConsultBuyNum");
            return this;
        }

        /**
         * Strict less-than.
         */
        public Criteria andPhoneConsultBuyNumLessThan(Long value) {
            addCriterion("phoneConsultBuyNum <", value, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumLessThanOrEqualTo(Long value) {
            addCriterion("phoneConsultBuyNum <=", value, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumIn(List values) {
            addCriterion("phoneConsultBuyNum in", values, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumNotIn(List values) {
            addCriterion("phoneConsultBuyNum not in", values, "phoneConsultBuyNum");
            return this;
        }

        /**
         * Both ends non-null or the call throws.
         */
        public Criteria andPhoneConsultBuyNumBetween(Long value1, Long value2) {
            addCriterion("phoneConsultBuyNum between", value1, value2, "phoneConsultBuyNum");
            return this;
        }

        public Criteria andPhoneConsultBuyNumNotBetween(Long value1, Long value2) {
            addCriterion("phoneConsultBuyNum not between", value1, value2, "phoneConsultBuyNum");
            return this;
        }

        /**
         * Stores "phoneConsultServiceOpen is null".
         */
        public Criteria andPhoneConsultServiceOpenIsNull() {
            addCriterion("phoneConsultServiceOpen is null");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenIsNotNull() {
            addCriterion("phoneConsultServiceOpen is not null");
            return this;
        }

        /**
         * String value compared as text.
         */
        public Criteria andPhoneConsultServiceOpenEqualTo(String value) {
            addCriterion("phoneConsultServiceOpen =", value, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenNotEqualTo(String value) {
            addCriterion("phoneConsultServiceOpen <>", value, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenGreaterThan(String value) {
            addCriterion("phoneConsultServiceOpen >", value, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenGreaterThanOrEqualTo(String value) {
            addCriterion("phoneConsultServiceOpen >=", value, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenLessThan(String value) {
            addCriterion("phoneConsultServiceOpen <", value, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenLessThanOrEqualTo(String value) {
            addCriterion("phoneConsultServiceOpen <=", value, "phoneConsultServiceOpen");
            return this;
        }

        /**
         * Caller supplies wildcards.
         */
        public Criteria andPhoneConsultServiceOpenLike(String value) {
            addCriterion("phoneConsultServiceOpen like", value, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenNotLike(String value) {
            addCriterion("phoneConsultServiceOpen not like", value, "phoneConsultServiceOpen");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andPhoneConsultServiceOpenIn(List values) {
            addCriterion("phoneConsultServiceOpen in", values, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenNotIn(List values) {
            addCriterion("phoneConsultServiceOpen not in", values, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenBetween(String value1, String value2) {
            addCriterion("phoneConsultServiceOpen between", value1, value2, "phoneConsultServiceOpen");
            return this;
        }

        public Criteria andPhoneConsultServiceOpenNotBetween(String value1, String value2) {
            addCriterion("phoneConsultServiceOpen not between", value1, value2, "phoneConsultServiceOpen");
            return this;
        }

        /**
         * Stores "phoneConsultPraise is null".
         */
        public Criteria andPhoneConsultPraiseIsNull() {
            addCriterion("phoneConsultPraise is null");
            return this;
        }

        public Criteria andPhoneConsultPraiseIsNotNull() {
            addCriterion("phoneConsultPraise is not null");
            return this;
        }

        /**
         * String-typed, compared as text.
         */
        public Criteria andPhoneConsultPraiseEqualTo(String value) {
            addCriterion("phoneConsultPraise =", value, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseNotEqualTo(String value) {
            addCriterion("phoneConsultPraise <>", value, "phoneConsultPraise");
            return this;
        }

        /**
         * Text ordering applies.
         */
        public Criteria andPhoneConsultPraiseGreaterThan(String value) {
            addCriterion("phoneConsultPraise >", value, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseGreaterThanOrEqualTo(String value) {
            addCriterion("phoneConsultPraise >=", value, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseLessThan(String value) {
            addCriterion("phoneConsultPraise <", value, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseLessThanOrEqualTo(String value) {
            addCriterion("phoneConsultPraise <=", value, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseLike(String value) {
            addCriterion("phoneConsultPraise like", value, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseNotLike(String value) {
            addCriterion("phoneConsultPraise not like", value, "phoneConsultPraise");
            return this;
        }

        /**
         * List kept by reference.
         */
        public Criteria andPhoneConsultPraiseIn(List values) {
            addCriterion("phoneConsultPraise in", values, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseNotIn(List values) {
            addCriterion("phoneConsultPraise not in", values, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseBetween(String value1, String value2) {
            addCriterion("phoneConsultPraise between", value1, value2, "phoneConsultPraise");
            return this;
        }

        public Criteria andPhoneConsultPraiseNotBetween(String value1, String value2) {
            addCriterion("phoneConsultPraise not between", value1, value2, "phoneConsultPraise");
            return this;
        }

        /**
         * Stores "phoneTimeOpen is null".
         */
        public Criteria andPhoneTimeOpenIsNull() {
            addCriterion("phoneTimeOpen is null");
            return this;
        }

        public Criteria andPhoneTimeOpenIsNotNull() {
            addCriterion("phoneTimeOpen is not null");
            return this;
        }

        /**
         * The value is a String, so any time text is compared as characters, not as a time.
         */
        public Criteria andPhoneTimeOpenEqualTo(String value) {
            addCriterion("phoneTimeOpen =", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenNotEqualTo(String value) {
            addCriterion("phoneTimeOpen <>", value, "phoneTimeOpen");
            return this;
        }

        /**
         * Because comparison is textual, "9:00" sorts after "10:00"; equal-width text keeps
         * ordering consistent.
         */
        public Criteria andPhoneTimeOpenGreaterThan(String value) {
            addCriterion("phoneTimeOpen >", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenGreaterThanOrEqualTo(String value) {
            addCriterion("phoneTimeOpen >=", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenLessThan(String value) {
            addCriterion("phoneTimeOpen <", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenLessThanOrEqualTo(String value) {
            addCriterion("phoneTimeOpen <=", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenLike(String value) {
            addCriterion("phoneTimeOpen like", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenNotLike(String value) {
            addCriterion("phoneTimeOpen not like", value, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenIn(List values) {
            addCriterion("phoneTimeOpen in", values, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenNotIn(List values) {
            addCriterion("phoneTimeOpen not in", values, "phoneTimeOpen");
            return this;
        }

        /**
         * Text range, with the same character ordering.
         */
        public Criteria andPhoneTimeOpenBetween(String value1, String value2) {
            addCriterion("phoneTimeOpen between", value1, value2, "phoneTimeOpen");
            return this;
        }

        public Criteria andPhoneTimeOpenNotBetween(String value1, String value2) {
            addCriterion("phoneTimeOpen not between", value1, value2, "phoneTimeOpen");
            return this;
        }

        /**
         * Stores "selfDoctorPrice is null".
         */
        public Criteria andSelfDoctorPriceIsNull() {
            addCriterion("selfDoctorPrice is null");
            return this;
        }

        public Criteria andSelfDoctorPriceIsNotNull() {
            addCriterion("selfDoctorPrice is not null");
            return this;
        }

        /**
         * Long value; null throws.
         */
        public Criteria andSelfDoctorPriceEqualTo(Long value) {
            addCriterion("selfDoctorPrice =", value, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceNotEqualTo(Long value) {
            addCriterion("selfDoctorPrice <>", value, "selfDoctorPrice");
            return this;
        }

        /**
         * Numeric ordering.
         */
        public Criteria andSelfDoctorPriceGreaterThan(Long value) {
            addCriterion("selfDoctorPrice >", value, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceGreaterThanOrEqualTo(Long value) {
            addCriterion("selfDoctorPrice >=", value, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceLessThan(Long value) {
            addCriterion("selfDoctorPrice <", value, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceLessThanOrEqualTo(Long value) {
            addCriterion("selfDoctorPrice <=", value, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceIn(List values) {
            addCriterion("selfDoctorPrice in", values, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceNotIn(List values) {
            addCriterion("selfDoctorPrice not in", values, "selfDoctorPrice");
            return this;
        }

        /**
         * Inclusive range.
         */
        public Criteria andSelfDoctorPriceBetween(Long value1, Long value2) {
            addCriterion("selfDoctorPrice between", value1, value2, "selfDoctorPrice");
            return this;
        }

        public Criteria andSelfDoctorPriceNotBetween(Long value1, Long value2) {
            addCriterion("selfDoctorPrice not between", value1, value2, "selfDoctorPrice");
            return this;
        }

        /**
         * Stores "selfDoctorBuyNum is null".
         */
        public Criteria andSelfDoctorBuyNumIsNull() {
            addCriterion("selfDoctorBuyNum is null");
            return this;
        }

        public Criteria andSelfDoctorBuyNumIsNotNull() {
            addCriterion("selfDoctorBuyNum is not null");
            return this;
        }

        /**
         * Adds {condition "selfDoctorBuyNum =", value v}.
         */
        public Criteria andSelfDoctorBuyNumEqualTo(Long value) {
            addCriterion("selfDoctorBuyNum =", value, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumNotEqualTo(Long value) {
            addCriterion("selfDoctorBuyNum <>", value, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumGreaterThan(Long value) {
            addCriterion("selfDoctorBuyNum >", value, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumGreaterThanOrEqualTo(Long value) {
            addCriterion("selfDoctorBuyNum >=", value, "selfDoctorBuyNum");
            return this;
        }

        /**
         * Strict less-than.
         */
        public Criteria andSelfDoctorBuyNumLessThan(Long value) {
            addCriterion("selfDoctorBuyNum <", value, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumLessThanOrEqualTo(Long value) {
            addCriterion("selfDoctorBuyNum <=", value, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumIn(List values) {
            addCriterion("selfDoctorBuyNum in", values, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumNotIn(List values) {
            addCriterion("selfDoctorBuyNum not in", values, "selfDoctorBuyNum");
            return this;
        }

        /**
         * Both bounds required.
         */
        public Criteria andSelfDoctorBuyNumBetween(Long value1, Long value2) {
            addCriterion("selfDoctorBuyNum between", value1, value2, "selfDoctorBuyNum");
            return this;
        }

        public Criteria andSelfDoctorBuyNumNotBetween(Long value1, Long value2) {
            addCriterion("selfDoctorBuyNum not between", value1, value2, "selfDoctorBuyNum");
            return this;
        }

        /**
         * Stores "selfDoctorServiceOpen is null".
         */
        public Criteria andSelfDoctorServiceOpenIsNull() {
            addCriterion("selfDoctorServiceOpen is null");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenIsNotNull() {
            addCriterion("selfDoctorServiceOpen is not null");
            return this;
        }

        /**
         * String value.
         */
        public Criteria andSelfDoctorServiceOpenEqualTo(String value) {
            addCriterion("selfDoctorServiceOpen =", value, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenNotEqualTo(String value) {
            addCriterion("selfDoctorServiceOpen <>", value, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenGreaterThan(String value) {
            addCriterion("selfDoctorServiceOpen >", value, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenGreaterThanOrEqualTo(String value) {
            addCriterion("selfDoctorServiceOpen >=", value, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenLessThan(String value) {
            addCriterion("selfDoctorServiceOpen <", value, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenLessThanOrEqualTo(String value) {
            addCriterion("selfDoctorServiceOpen <=", value, "selfDoctorServiceOpen");
            return this;
        }

        /**
         * Pattern as given.
         */
        public Criteria andSelfDoctorServiceOpenLike(String value) {
            addCriterion("selfDoctorServiceOpen like", value, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenNotLike(String value) {
            addCriterion("selfDoctorServiceOpen not like", value, "selfDoctorServiceOpen");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andSelfDoctorServiceOpenIn(List values) {
            addCriterion("selfDoctorServiceOpen in", values, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenNotIn(List values) {
            addCriterion("selfDoctorServiceOpen not in", values, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenBetween(String value1, String value2) {
            addCriterion("selfDoctorServiceOpen between", value1, value2, "selfDoctorServiceOpen");
            return this;
        }

        public Criteria andSelfDoctorServiceOpenNotBetween(String value1, String value2) {
            addCriterion("selfDoctorServiceOpen not between", value1, value2, "selfDoctorServiceOpen");
            return this;
        }

        /**
         * Stores "selfDoctorPraise is null".
         */
        public Criteria andSelfDoctorPraiseIsNull() {
            addCriterion("selfDoctorPraise is null");
            return this;
        }

        public Criteria andSelfDoctorPraiseIsNotNull() {
            addCriterion("selfDoctorPraise is not null");
            return this;
        }

        /**
         * String-typed comparison.
         */
        public Criteria andSelfDoctorPraiseEqualTo(String value) {
            addCriterion("selfDoctorPraise =", value, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseNotEqualTo(String value) {
            addCriterion("selfDoctorPraise <>", value, "selfDoctorPraise");
            return this;
        }

        /**
         * Textual ordering.
         */
        public Criteria andSelfDoctorPraiseGreaterThan(String value) {
            addCriterion("selfDoctorPraise >", value, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseGreaterThanOrEqualTo(String value) {
            addCriterion("selfDoctorPraise >=", value, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseLessThan(String value) {
            addCriterion("selfDoctorPraise <", value, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseLessThanOrEqualTo(String value) {
            addCriterion("selfDoctorPraise <=", value, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseLike(String value) {
            addCriterion("selfDoctorPraise like", value, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseNotLike(String value) {
            addCriterion("selfDoctorPraise not like", value, "selfDoctorPraise");
            return this;
        }

        /**
         * List kept by reference.
         */
        public Criteria andSelfDoctorPraiseIn(List values) {
            addCriterion("selfDoctorPraise in", values, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseNotIn(List values) {
            addCriterion("selfDoctorPraise not in", values, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseBetween(String value1, String value2) {
            addCriterion("selfDoctorPraise between", value1, value2, "selfDoctorPraise");
            return this;
        }

        public Criteria andSelfDoctorPraiseNotBetween(String value1, String value2) {
            addCriterion("selfDoctorPraise not between", value1, value2, "selfDoctorPraise");
            return this;
        }

        /**
         * Stores "outpatientPrice is null".
         */
        public Criteria andOutpatientPriceIsNull() {
            addCriterion("outpatientPrice is null");
            return this;
        }

        public Criteria andOutpatientPriceIsNotNull() {
            addCriterion("outpatientPrice is not null");
            return this;
        }

        /**
         * Long value; null throws.
         */
        public Criteria andOutpatientPriceEqualTo(Long value) {
            addCriterion("outpatientPrice =", value, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceNotEqualTo(Long value) {
            addCriterion("outpatientPrice <>", value, "outpatientPrice");
            return this;
        }

        /**
         * Numeric ordering.
         */
        public Criteria andOutpatientPriceGreaterThan(Long value) {
            addCriterion("outpatientPrice >", value, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceGreaterThanOrEqualTo(Long value) {
            addCriterion("outpatientPrice >=", value, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceLessThan(Long value) {
            addCriterion("outpatientPrice <", value, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceLessThanOrEqualTo(Long value) {
            addCriterion("outpatientPrice <=", value, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceIn(List values) {
            addCriterion("outpatientPrice in", values, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceNotIn(List values) {
            addCriterion("outpatientPrice not in", values, "outpatientPrice");
            return this;
        }

        /**
         * Inclusive range.
         */
        public Criteria andOutpatientPriceBetween(Long value1, Long value2) {
            addCriterion("outpatientPrice between", value1, value2, "outpatientPrice");
            return this;
        }

        public Criteria andOutpatientPriceNotBetween(Long value1, Long value2) {
            addCriterion("outpatientPrice not between", value1, value2, "outpatientPrice");
            return this;
        }

        /**
         * Stores "outpatientBuyNum is null".
         */
        public Criteria andOutpatientBuyNumIsNull() {
            addCriterion("outpatientBuyNum is null");
            return this;
        }

        public Criteria andOutpatientBuyNumIsNotNull() {
            addCriterion("outpatientBuyNum is not null");
            return this;
        }

        /**
         * Adds {condition "outpatientBuyNum =", value v}.
         */
        public Criteria andOutpatientBuyNumEqualTo(Long value) {
            addCriterion("outpatientBuyNum =", value, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumNotEqualTo(Long value) {
            addCriterion("outpatientBuyNum <>", value, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumGreaterThan(Long value) {
            addCriterion("outpatientBuyNum >", value, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumGreaterThanOrEqualTo(Long value) {
            addCriterion("outpatientBuyNum >=", value, "outpatientBuyNum");
            return this;
        }

        /**
         * Strict less-than.
         */
        public Criteria andOutpatientBuyNumLessThan(Long value) {
            addCriterion("outpatientBuyNum <", value, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumLessThanOrEqualTo(Long value) {
            addCriterion("outpatientBuyNum <=", value, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumIn(List values) {
            addCriterion("outpatientBuyNum in", values, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumNotIn(List values) {
            addCriterion("outpatientBuyNum not in", values, "outpatientBuyNum");
            return this;
        }

        /**
         * Both bounds required.
         */
        public Criteria andOutpatientBuyNumBetween(Long value1, Long value2) {
            addCriterion("outpatientBuyNum between", value1, value2, "outpatientBuyNum");
            return this;
        }

        public Criteria andOutpatientBuyNumNotBetween(Long value1, Long value2) {
            addCriterion("outpatientBuyNum not between", value1, value2, "outpatientBuyNum");
            return this;
        }

        /**
         * Stores "outpatientServiceOpen is null".
         */
        public Criteria andOutpatientServiceOpenIsNull() {
            addCriterion("outpatientServiceOpen is null");
            return this;
        }

        public Criteria andOutpatientServiceOpenIsNotNull() {
            addCriterion("outpatientServiceOpen is not null");
            return this;
        }

        /**
         * String value compared as text.
         */
        public Criteria andOutpatientServiceOpenEqualTo(String value) {
            addCriterion("outpatientServiceOpen =", value, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenNotEqualTo(String value) {
            addCriterion("outpatientServiceOpen <>", value, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenGreaterThan(String value) {
            addCriterion("outpatientServiceOpen >", value, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenGreaterThanOrEqualTo(String value) {
            addCriterion("outpatientServiceOpen >=", value, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenLessThan(String value) {
            addCriterion("outpatientServiceOpen <", value, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenLessThanOrEqualTo(String value) {
            addCriterion("outpatientServiceOpen <=", value, "outpatientServiceOpen");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andOutpatientServiceOpenLike(String value) {
            addCriterion("outpatientServiceOpen like", value, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenNotLike(String value) {
            addCriterion("outpatientServiceOpen not like", value, "outpatientServiceOpen");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andOutpatientServiceOpenIn(List values) {
            addCriterion("outpatientServiceOpen in", values, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenNotIn(List values) {
            addCriterion("outpatientServiceOpen not in", values, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenBetween(String value1, String value2) {
            addCriterion("outpatientServiceOpen between", value1, value2, "outpatientServiceOpen");
            return this;
        }

        public Criteria andOutpatientServiceOpenNotBetween(String value1, String value2) {
            addCriterion("outpatientServiceOpen not between", value1, value2, "outpatientServiceOpen");
            return this;
        }

        /**
         * Stores "idCard is null".
         */
        public Criteria andIdCardIsNull() {
            addCriterion("idCard is null");
            return this;
        }

        public Criteria andIdCardIsNotNull() {
            addCriterion("idCard is not null");
            return this;
        }

        /**
         * String value; null throws "Value for idCard cannot be null".
         */
        public Criteria andIdCardEqualTo(String value) {
            addCriterion("idCard =", value, "idCard");
            return this;
        }

        public Criteria andIdCardNotEqualTo(String value) {
            addCriterion("idCard <>", value, "idCard");
            return this;
        }

        public Criteria andIdCardGreaterThan(String value) {
            addCriterion("idCard >", value, "idCard");
            return this;
        }

        public Criteria andIdCardGreaterThanOrEqualTo(String value) {
            addCriterion("idCard >=", value, "idCard");
            return this;
        }

        public Criteria andIdCardLessThan(String value) {
            addCriterion("idCard <", value, "idCard");
            return this;
        }

        public Criteria andIdCardLessThanOrEqualTo(String value) {
            addCriterion("idCard <=", value, "idCard");
            return this;
        }

        /**
         * Pattern stored unchanged.
         */
        public Criteria andIdCardLike(String value) {
            addCriterion("idCard like", value, "idCard");
            return this;
        }

        public Criteria andIdCardNotLike(String value) {
            addCriterion("idCard not like", value, "idCard");
            return this;
        }

        /**
         * List kept by reference.
         */
        public Criteria andIdCardIn(List values) {
            addCriterion("idCard in", values, "idCard");
            return this;
        }

        public Criteria andIdCardNotIn(List values) {
            addCriterion("idCard not in", values, "idCard");
            return this;
        }

        public Criteria andIdCardBetween(String value1, String value2) {
            addCriterion("idCard between", value1, value2, "idCard");
            return this;
        }

        public Criteria andIdCardNotBetween(String value1, String value2) {
            addCriterion("idCard not between", value1, value2, "idCard");
            return this;
        }

        /**
         * Stores "bankUser is null".
         */
        public Criteria andBankUserIsNull() {
            addCriterion("bankUser is null");
            return this;
        }

        public Criteria andBankUserIsNotNull() {
            addCriterion("bankUser is not null");
            return this;
        }

        /**
         * Adds {condition "bankUser =", value v}.
         */
        public Criteria andBankUserEqualTo(String value) {
            addCriterion("bankUser =", value, "bankUser");
            return this;
        }

        public Criteria andBankUserNotEqualTo(String value) {
            addCriterion("bankUser <>", value, "bankUser");
            return this;
        }

        public Criteria andBankUserGreaterThan(String value) {
            addCriterion("bankUser >", value, "bankUser");
            return this;
        }

        public Criteria andBankUserGreaterThanOrEqualTo(String value) {
            addCriterion("bankUser >=", value, "bankUser");
            return this;
        }

        public Criteria andBankUserLessThan(String value) {
            addCriterion("bankUser <", value, "bankUser");
            return this;
        }

        public Criteria andBankUserLessThanOrEqualTo(String value) {
            addCriterion("bankUser <=", value, "bankUser");
            return this;
        }

        /**
         * Caller supplies wildcards.
         */
        public Criteria andBankUserLike(String value) {
            addCriterion("bankUser like", value, "bankUser");
            return this;
        }

        public Criteria andBankUserNotLike(String value) {
            addCriterion("bankUser not like", value, "bankUser");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andBankUserIn(List values) {
            addCriterion("bankUser in", values, "bankUser");
            return this;
        }

        public Criteria andBankUserNotIn(List values) {
            addCriterion("bankUser not in", values, "bankUser");
            return this;
        }

        public Criteria andBankUserBetween(String value1, String value2) {
            addCriterion("bankUser between", value1, value2, "bankUser");
            return this;
        }

        public Criteria andBankUserNotBetween(String value1, String value2) {
            addCriterion("bankUser not between", value1, value2, "bankUser");
            return this;
        }

        /**
         * Stores "bankUserID is null".
         */
        public Criteria andBankUserIDIsNull() {
            addCriterion("bankUserID is null");
            return this;
        }

        public Criteria andBankUserIDIsNotNull() {
            addCriterion("bankUserID is not null");
            return this;
        }

        /**
         * String-typed; the property text in errors is "bankUserID".
         */
        public Criteria andBankUserIDEqualTo(String value) {
            addCriterion("bankUserID =", value, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDNotEqualTo(String value) {
            addCriterion("bankUserID <>", value, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDGreaterThan(String value) {
            addCriterion("bankUserID >", value, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDGreaterThanOrEqualTo(String value) {
            addCriterion("bankUserID >=", value, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDLessThan(String value) {
            addCriterion("bankUserID <", value, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDLessThanOrEqualTo(String value) {
            addCriterion("bankUserID <=", value, "bankUserID");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andBankUserIDLike(String value) {
            addCriterion("bankUserID like", value, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDNotLike(String value) {
            addCriterion("bankUserID not like", value, "bankUserID");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andBankUserIDIn(List values) {
            addCriterion("bankUserID in", values, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDNotIn(List values) {
            addCriterion("bankUserID not in", values, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDBetween(String value1, String value2) {
            addCriterion("bankUserID between", value1, value2, "bankUserID");
            return this;
        }

        public Criteria andBankUserIDNotBetween(String value1, String value2) {
            addCriterion("bankUserID not between", value1, value2, "bankUserID");
            return this;
        }

        /**
         * Stores "bankCard is null".
         */
        public Criteria andBankCardIsNull() {
            addCriterion("bankCard is null");
            return this;
        }

        public Criteria andBankCardIsNotNull() {
            addCriterion("bankCard is not null");
            return this;
        }

        /**
         * The value is text, so digits are compared as characters.
         */
        public Criteria andBankCardEqualTo(String value) {
            addCriterion("bankCard =", value, "bankCard");
            return this;
        }

        public Criteria andBankCardNotEqualTo(String value) {
            addCriterion("bankCard <>", value, "bankCard");
            return this;
        }

        public Criteria andBankCardGreaterThan(String value) {
            addCriterion("bankCard >", value, "bankCard");
            return this;
        }

        public Criteria andBankCardGreaterThanOrEqualTo(String value) {
            addCriterion("bankCard >=", value, "bankCard");
            return this;
        }

        public Criteria andBankCardLessThan(String value) {
            addCriterion("bankCard <", value, "bankCard");
            return this;
        }

        public Criteria andBankCardLessThanOrEqualTo(String value) {
            addCriterion("bankCard <=", value, "bankCard");
            return this;
        }

        /**
         * Wildcards from the caller.
         */
        public Criteria andBankCardLike(String value) {
            addCriterion("bankCard like", value, "bankCard");
            return this;
        }

        public Criteria andBankCardNotLike(String value) {
            addCriterion("bankCard not like", value, "bankCard");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andBankCardIn(List values) {
            addCriterion("bankCard in", values, "bankCard");
            return this;
        }

        public Criteria andBankCardNotIn(List values) {
            addCriterion("bankCard not in", values, "bankCard");
            return this;
        }

        public Criteria andBankCardBetween(String value1, String value2) {
            addCriterion("bankCard between", value1, value2, "bankCard");
            return this;
        }

        public Criteria andBankCardNotBetween(String value1, String value2) {
            addCriterion("bankCard not between", value1, value2, "bankCard");
            return this;
        }

        /**
         * Stores "bankAddress is null".
         */
        public Criteria andBankAddressIsNull() {
            addCriterion("bankAddress is null");
            return this;
        }

        public Criteria andBankAddressIsNotNull() {
            addCriterion("bankAddress is not null");
            return this;
        }

        /**
         * Adds {condition "bankAddress =", value v}.
         */
        public Criteria andBankAddressEqualTo(String value) {
            addCriterion("bankAddress =", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressNotEqualTo(String value) {
            addCriterion("bankAddress <>", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressGreaterThan(String value) {
            addCriterion("bankAddress >", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressGreaterThanOrEqualTo(String value) {
            addCriterion("bankAddress >=", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressLessThan(String value) {
            addCriterion("bankAddress <", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressLessThanOrEqualTo(String value) {
            addCriterion("bankAddress <=", value, "bankAddress");
            return this;
        }

        /**
         * Pattern as given.
         */
        public Criteria andBankAddressLike(String value) {
            addCriterion("bankAddress like", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressNotLike(String value) {
            addCriterion("bankAddress not like", value, "bankAddress");
            return this;
        }

        public Criteria andBankAddressIn(List values) {
            addCriterion("bankAddress in", values, "bankAddress");
            return this;
        }

        public Criteria andBankAddressNotIn(List values) {
            addCriterion("bankAddress not in", values, "bankAddress");
            return this;
        }

        /**
         * Text range, lower bound first.
         */
        public Criteria andBankAddressBetween(String value1, String value2) {
            addCriterion("bankAddress between", value1, value2, "bankAddress");
            return this;
        }

        public Criteria andBankAddressNotBetween(String value1, String value2) {
            addCriterion("bankAddress not between", value1, value2, "bankAddress");
            return this;
        }

        /**
         * Stores "certificate is null".
         */
        public Criteria andCertificateIsNull() {
            addCriterion("certificate is null");
            return this;
        }

        public Criteria andCertificateIsNotNull() {
            addCriterion("certificate is not null");
            return this;
        }

        /**
         * String value; null throws.
         */
        public Criteria andCertificateEqualTo(String value) {
            addCriterion("certificate =", value, "certificate");
            return this;
        }

        public Criteria andCertificateNotEqualTo(String value) {
            addCriterion("certificate <>", value, "certificate");
            return this;
        }

        public Criteria andCertificateGreaterThan(String value) {
            addCriterion("certificate >", value, "certificate");
            return this;
        }

        public Criteria andCertificateGreaterThanOrEqualTo(String value) {
            addCriterion("certificate >=", value, "certificate");
            return this;
        }

        public Criteria andCertificateLessThan(String value) {
            addCriterion("certificate <", value, "certificate");
            return this;
        }

        public Criteria andCertificateLessThanOrEqualTo(String value) {
            addCriterion("certificate <=", value, "certificate");
            return this;
        }

        /**
         * Pattern stored unchanged.
         */
        public Criteria andCertificateLike(String value) {
            addCriterion("certificate like", value, "certificate");
            return this;
        }

        public Criteria andCertificateNotLike(String value) {
            addCriterion("certificate not like", value, "certificate");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andCertificateIn(List values) {
            addCriterion("certificate in", values, "certificate");
            return this;
        }

        public Criteria andCertificateNotIn(List values) {
            addCriterion("certificate not in", values, "certificate");
            return this;
        }

        public Criteria andCertificateBetween(String value1, String value2) {
            addCriterion("certificate between", value1, value2, "certificate");
            return this;
        }

        public Criteria andCertificateNotBetween(String value1, String value2) {
            addCriterion("certificate not between", value1, value2, "certificate");
            return this;
        }

        /**
         * Stores "goodAndClinics is null".
         */
        public Criteria andGoodAndClinicsIsNull() {
            addCriterion("goodAndClinics is null");
            return this;
        }

        public Criteria andGoodAndClinicsIsNotNull() {
            addCriterion("goodAndClinics is not null");
            return this;
        }

        /**
         * Adds {condition "goodAndClinics =", value v}.
         */
        public Criteria andGoodAndClinicsEqualTo(String value) {
            addCriterion("goodAndClinics =", value, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsNotEqualTo(String value) {
            addCriterion("goodAndClinics <>", value, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsGreaterThan(String value) {
            addCriterion("goodAndClinics >", value, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsGreaterThanOrEqualTo(String value) {
            addCriterion("goodAndClinics >=", value, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsLessThan(String value) {
            addCriterion("goodAndClinics <", value, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsLessThanOrEqualTo(String value) {
            addCriterion("goodAndClinics <=", value, "goodAndClinics");
            return this;
        }

        /**
         * A "%word%" pattern matches the word anywhere in the text.
         */
        public Criteria andGoodAndClinicsLike(String value) {
            addCriterion("goodAndClinics like", value, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsNotLike(String value) {
            addCriterion("goodAndClinics not like", value, "goodAndClinics");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andGoodAndClinicsIn(List values) {
            addCriterion("goodAndClinics in", values, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsNotIn(List values) {
            addCriterion("goodAndClinics not in", values, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsBetween(String value1, String value2) {
            addCriterion("goodAndClinics between", value1, value2, "goodAndClinics");
            return this;
        }

        public Criteria andGoodAndClinicsNotBetween(String value1, String value2) {
            addCriterion("goodAndClinics not between", value1, value2, "goodAndClinics");
            return this;
        }

        /**
         * Stores "medicalEducation is null".
         */
        public Criteria andMedicalEducationIsNull() {
            addCriterion("medicalEducation is null");
            return this;
        }

        public Criteria andMedicalEducationIsNotNull() {
            addCriterion("medicalEducation is not null");
            return this;
        }

        /**
         * String-typed comparison.
         */
        public Criteria andMedicalEducationEqualTo(String value) {
            addCriterion("medicalEducation =", value, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationNotEqualTo(String value) {
            addCriterion("medicalEducation <>", value, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationGreaterThan(String value) {
            addCriterion("medicalEducation >", value, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationGreaterThanOrEqualTo(String value) {
            addCriterion("medicalEducation >=", value, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationLessThan(String value) {
            addCriterion("medicalEducation <", value, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationLessThanOrEqualTo(String value) {
            addCriterion("medicalEducation <=", value, "medicalEducation");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andMedicalEducationLike(String value) {
            addCriterion("medicalEducation like", value, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationNotLike(String value) {
            addCriterion("medicalEducation not like", value, "medicalEducation");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andMedicalEducationIn(List values) {
            addCriterion("medicalEducation in", values, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationNotIn(List values) {
            addCriterion("medicalEducation not in", values, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationBetween(String value1, String value2) {
            addCriterion("medicalEducation between", value1, value2, "medicalEducation");
            return this;
        }

        public Criteria andMedicalEducationNotBetween(String value1, String value2) {
            addCriterion("medicalEducation not between", value1, value2, "medicalEducation");
            return this;
        }

        /**
         * Stores "academicResearch is null".
         */
        public Criteria andAcademicResearchIsNull() {
            addCriterion("academicResearch is null");
            return this;
        }

        public Criteria andAcademicResearchIsNotNull() {
            addCriterion("academicResearch is not null");
            return this;
        }

        /**
         * Adds {condition "academicResearch =", value v}.
         */
        public Criteria andAcademicResearchEqualTo(String value) {
            addCriterion("academicResearch =", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchNotEqualTo(String value) {
            addCriterion("academicResearch <>", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchGreaterThan(String value) {
            addCriterion("academicResearch >", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchGreaterThanOrEqualTo(String value) {
            addCriterion("academicResearch >=", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchLessThan(String value) {
            addCriterion("academicResearch <", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchLessThanOrEqualTo(String value) {
            addCriterion("academicResearch <=", value, "academicResearch");
            return this;
        }

        /**
         * Caller supplies wildcards.
         */
        public Criteria andAcademicResearchLike(String value) {
            addCriterion("academicResearch like", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchNotLike(String value) {
            addCriterion("academicResearch not like", value, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchIn(List values) {
            addCriterion("academicResearch in", values, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchNotIn(List values) {
            addCriterion("academicResearch not in", values, "academicResearch");
            return this;
        }

        /**
         * Text range.
         */
        public Criteria andAcademicResearchBetween(String value1, String value2) {
            addCriterion("academicResearch between", value1, value2, "academicResearch");
            return this;
        }

        public Criteria andAcademicResearchNotBetween(String value1, String value2) {
            addCriterion("academicResearch not between", value1, value2, "academicResearch");
            return this;
        }

        /**
         * Stores "identityNum is null".
         */
        public Criteria andIdentityNumIsNull() {
            addCriterion("identityNum is null");
            return this;
        }

        public Criteria andIdentityNumIsNotNull() {
            addCriterion("identityNum is not null");
            return this;
        }

        /**
         * String value, compared as text.
         */
        public Criteria andIdentityNumEqualTo(String value) {
            addCriterion("identityNum =", value, "identityNum");
            return this;
        }

        public Criteria andIdentityNumNotEqualTo(String value) {
            addCriterion("identityNum <>", value, "identityNum");
            return this;
        }

        public Criteria andIdentityNumGreaterThan(String value) {
            addCriterion("identityNum >", value, "identityNum");
            return this;
        }

        public Criteria andIdentityNumGreaterThanOrEqualTo(String value) {
            addCriterion("identityNum >=", value, "identityNum");
            return this;
        }

        public Criteria andIdentityNumLessThan(String value) {
            addCriterion("identityNum <", value, "identityNum");
            return this;
        }

        public Criteria andIdentityNumLessThanOrEqualTo(String value) {
            addCriterion("identityNum <=", value, "identityNum");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andIdentityNumLike(String value) {
            addCriterion("identityNum like", value, "identityNum");
            return this;
        }

        public Criteria andIdentityNumNotLike(String value) {
            addCriterion("identityNum not like", value, "identityNum");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andIdentityNumIn(List values) {
            addCriterion("identityNum in", values, "identityNum");
            return this;
        }

        public Criteria andIdentityNumNotIn(List values) {
            addCriterion("identityNum not in", values, "identityNum");
            return this;
        }

        public Criteria andIdentityNumBetween(String value1, String value2) {
            addCriterion("identityNum between", value1, value2, "identityNum");
            return this;
        }

        public Criteria andIdentityNumNotBetween(String value1, String value2) {
            addCriterion("identityNum not between", value1, value2, "identityNum");
            return this;
        }

        /**
         * Stores "loginNum is null".
         */
        public Criteria andLoginNumIsNull() {
            addCriterion("loginNum is null");
            return this;
        }

        public Criteria andLoginNumIsNotNull() {
            addCriterion("loginNum is not null");
            return this;
        }

        /**
         * Integer value; int literals box.
         */
        public Criteria andLoginNumEqualTo(Integer value) {
            addCriterion("loginNum =", value, "loginNum");
            return this;
        }

        public Criteria andLoginNumNotEqualTo(Integer value) {
            addCriterion("loginNum <>", value, "loginNum");
            return this;
        }

        /**
         * andLoginNumGreaterThan(0) matches 1 and above.
         */
        public Criteria andLoginNumGreaterThan(Integer value) {
            addCriterion("loginNum >", value, "loginNum");
            return this;
        }

        public Criteria andLoginNumGreaterThanOrEqualTo(Integer value) {
            addCriterion("loginNum >=", value, "loginNum");
            return this;
        }

        public Criteria andLoginNumLessThan(Integer value) {
            addCriterion("loginNum <", value, "loginNum");
            return this;
        }

        public Criteria andLoginNumLessThanOrEqualTo(Integer value) {
            addCriterion("loginNum <=", value, "loginNum");
            return this;
        }

        public Criteria andLoginNumIn(List values) {
            addCriterion("loginNum in", values, "loginNum");
            return this;
        }

        public Criteria andLoginNumNotIn(List values) {
            addCriterion("loginNum not in", values, "loginNum");
            return this;
        }

        /**
         * Inclusive numeric range.
         */
        public Criteria andLoginNumBetween(Integer value1, Integer value2) {
            addCriterion("loginNum between", value1, value2, "loginNum");
            return this;
        }

        public Criteria andLoginNumNotBetween(Integer value1, Integer value2) {
            addCriterion("loginNum not between", value1, value2, "loginNum");
            return this;
        }

        /**
         * Stores "loginErrorTimes is null".
         */
        public Criteria andLoginErrorTimesIsNull() {
            addCriterion("loginErrorTimes is null");
            return this;
        }

        public Criteria andLoginErrorTimesIsNotNull() {
            addCriterion("loginErrorTimes is not null");
            return this;
        }

        /**
         * Null throws "Value for loginErrorTimes cannot be null".
         */
        public Criteria andLoginErrorTimesEqualTo(Integer value) {
            addCriterion("loginErrorTimes =", value, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesNotEqualTo(Integer value) {
            addCriterion("loginErrorTimes <>", value, "loginErrorTimes");
            return this;
        }

        /**
         * andLoginErrorTimesGreaterThanOrEqualTo(3) includes 3.
         */
        public Criteria andLoginErrorTimesGreaterThan(Integer value) {
            addCriterion("loginErrorTimes >", value, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesGreaterThanOrEqualTo(Integer value) {
            addCriterion("loginErrorTimes >=", value, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesLessThan(Integer value) {
            addCriterion("loginErrorTimes <", value, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesLessThanOrEqualTo(Integer value) {
            addCriterion("loginErrorTimes <=", value, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesIn(List values) {
            addCriterion("loginErrorTimes in", values, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesNotIn(List values) {
            addCriterion("loginErrorTimes not in", values, "loginErrorTimes");
            return this;
        }

        /**
         * Inclusive range, e.g. [0, 2] covers 0, 1, 2.
         */
        public Criteria andLoginErrorTimesBetween(Integer value1, Integer value2) {
            addCriterion("loginErrorTimes between", value1, value2, "loginErrorTimes");
            return this;
        }

        public Criteria andLoginErrorTimesNotBetween(Integer value1, Integer value2) {
            addCriterion("loginErrorTimes not between", value1, value2, "loginErrorTimes");
            return this;
        }

        /**
         * First of the Date-typed families; IsNull stores "registerTime is null".
         */
        public Criteria andRegisterTimeIsNull() {
            addCriterion("registerTime is null");
            return this;
        }

        public Criteria andRegisterTimeIsNotNull() {
            addCriterion("registerTime is not null");
            return this;
        }

        /**
         * The Date is kept as the same mutable object, so a later setTime on it changes the stored
         * value. The full instant is compared, down to the millisecond, with no truncation to a
         * day.
         */
        public Criteria andRegisterTimeEqualTo(Date value) {
            addCriterion("registerTime =", value, "registerTime");
            return this;
        }

        public Criteria andRegisterTimeNotEqualTo(Date value) {
            addCriterion("registerTime <>", value, "registerTime");
            return this;
        }

        /**
         * Strict greater-than on the instant.
         */
        public Criteria andRegisterTimeGreaterThan(Date value) {
            addCriterion("registerTime >", value, "registerTime");
            return this;
        }

        public Criteria andRegisterTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("registerTime >=", value, "registerTime");
            return this;
        }

        public Criteria andRegisterTimeLessThan(Date value) {
            addCriterion("registerTime <", value, "registerTime");
            return this;
        }

        public Criteria andRegisterTimeLessThanOrEqualTo(Date value) {
            addCriterion("registerTime <=", value, "registerTime");
            return this;
        }

        /**
         * List of Date objects stored by reference.
         */
        public Criteria andRegisterTimeIn(List values) {
            addCriterion("registerTime in", values, "registerTime");
            return this;
        }

        public Criteria andRegisterTimeNotIn(List values) {
            addCriterion("registerTime not in", values, "registerTime");
            return this;
        }

        /**
         * Pass the earlier Date first; both endpoints are included under SQL BETWEEN.
         */
        public Criteria andRegisterTimeBetween(Date value1, Date value2) {
            addCriterion("registerTime between", value1, value2, "registerTime");
            return this;
        }

        public Criteria andRegisterTimeNotBetween(Date value1, Date value2) {
            addCriterion("registerTime not between", value1, value2, "registerTime");
            return this;
        }

        /**
         * Stores "lastLoginTime is null".
         */
        public Criteria andLastLoginTimeIsNull() {
            addCriterion("lastLoginTime is null");
            return this;
        }

        public Criteria andLastLoginTimeIsNotNull() {
            addCriterion("lastLoginTime is not null");
            return this;
        }

        /**
         * Exact-instant equality; a Date for midnight will not match a time later that day.
         */
        public Criteria andLastLoginTimeEqualTo(Date value) {
            addCriterion("lastLoginTime =", value, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeNotEqualTo(Date value) {
            addCriterion("lastLoginTime <>", value, "lastLoginTime");
            return this;
        }

        /**
         * Strict greater-than on the instant.
         */
        public Criteria andLastLoginTimeGreaterThan(Date value) {
            addCriterion("lastLoginTime >", value, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("lastLoginTime >=", value, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeLessThan(Date value) {
            addCriterion("lastLoginTime <", value, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeLessThanOrEqualTo(Date value) {
            addCriterion("lastLoginTime <=", value, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeIn(List values) {
            addCriterion("lastLoginTime in", values, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeNotIn(List values) {
            addCriterion("lastLoginTime not in", values, "lastLoginTime");
            return this;
        }

        /**
         * Earlier bound first.
         */
        public Criteria andLastLoginTimeBetween(Date value1, Date value2) {
            addCriterion("lastLoginTime between", value1, value2, "lastLoginTime");
            return this;
        }

        public Criteria andLastLoginTimeNotBetween(Date value1, Date value2) {
            addCriterion("lastLoginTime not between", value1, value2, "lastLoginTime");
            return this;
        }

        /**
         * Stores "card_number is null"; the property text in errors keeps the underscore.
         */
        public Criteria andCard_numberIsNull() {
            addCriterion("card_number is null");
            return this;
        }

        public Criteria andCard_numberIsNotNull() {
            addCriterion("card_number is not null");
            return this;
        }

        /**
         * String value; null throws "Value for card_number cannot be null".
         */
        public Criteria andCard_numberEqualTo(String value) {
            addCriterion("card_number =", value, "card_number");
            return this;
        }

        public Criteria andCard_numberNotEqualTo(String value) {
            addCriterion("card_number <>", value, "card_number");
            return this;
        }

        public Criteria andCard_numberGreaterThan(String value) {
            addCriterion("card_number >", value, "card_number");
            return this;
        }

        public Criteria andCard_numberGreaterThanOrEqualTo(String value) {
            addCriterion("card_number >=", value, "card_number");
            return this;
        }

        public Criteria andCard_numberLessThan(String value) {
            addCriterion("card_number <", value, "card_number");
            return this;
        }

        public Criteria andCard_numberLessThanOrEqualTo(String value) {
            addCriterion("card_number <=", value, "card_number");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andCard_numberLike(String value) {
            addCriterion("card_number like", value, "card_number");
            return this;
        }

        public Criteria andCard_numberNotLike(String value) {
            addCriterion("card_number not like", value, "card_number");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andCard_numberIn(List values) {
            addCriterion("card_number in", values, "card_number");
            return this;
        }

        public Criteria andCard_numberNotIn(List values) {
            addCriterion("card_number not in", values, "card_number");
            return this;
        }

        public Criteria andCard_numberBetween(String value1, String value2) {
            addCriterion("card_number between", value1, value2, "card_number");
            return this;
        }

        public Criteria andCard_numberNotBetween(String value1, String value2) {
            addCriterion("card_number not between", value1, value2, "card_number");
            return this;
        }

        /**
         * First Boolean-typed family; IsNull stores "locked is null".
         */
        public Criteria andLockedIsNull() {
            addCriterion("locked is null");
            return this;
        }

        public Criteria andLockedIsNotNull() {
            addCriterion("locked is not null");
            return this;
        }

        /**
         * Boolean.TRUE or a boxed true is accepted; a null Boolean throws, so "not set" needs
         * andLockedIsNull.
         */
        public Criteria andLockedEqualTo(Boolean value) {
            addCriterion("locked =", value, "locked");
            return this;
        }

        public Criteria andLockedNotEqualTo(Boolean value) {
            addCriterion("locked <>", value, "locked");
            return this;
        }

        public Criteria andLockedGreaterThan(Boolean value) {
            addCriterion("locked >", value, "locked");
            return this;
        }

        public Criteria andLockedGreaterThanOrEqualTo(Boolean value) {
            addCriterion("locked >=", value, "locked");
            return this;
        }

        public Criteria andLockedLessThan(Boolean value) {
            addCriterion("locked <", value, "locked");
            return this;
        }

        public Criteria andLockedLessThanOrEqualTo(Boolean value) {
            addCriterion("locked <=", value, "locked");
            return this;
        }

        /**
         * List stored by reference.
         */
        public Criteria andLockedIn(List values) {
            addCriterion("locked in", values, "locked");
            return this;
        }

        public Criteria andLockedNotIn(List values) {
            addCriterion("locked not in", values, "locked");
            return this;
        }

        public Criteria andLockedBetween(Boolean value1, Boolean value2) {
            addCriterion("locked between", value1, value2, "locked");
            return this;
        }

        public Criteria andLockedNotBetween(Boolean value1, Boolean value2) {
            addCriterion("locked not between", value1, value2, "locked");
            return this;
        }

        /**
         * Stores "authStatus is null".
         */
        public Criteria andAuthStatusIsNull() {
            addCriterion("authStatus is null");
            return this;
        }

        public Criteria andAuthStatusIsNotNull() {
            addCriterion("authStatus is not null");
            return this;
        }

        /**
         * Integer value; null throws.
         */
        public Criteria andAuthStatusEqualTo(Integer value) {
            addCriterion("authStatus =", value, "authStatus");
            return this;
        }

        public Criteria andAuthStatusNotEqualTo(Integer value) {
            addCriterion("authStatus <>", value, "authStatus");
            return this;
        }

        /**
         * Numeric ordering.
         */
        public Criteria andAuthStatusGreaterThan(Integer value) {
            addCriterion("authStatus >", value, "authStatus");
            return this;
        }

        public Criteria andAuthStatusGreaterThanOrEqualTo(Integer value) {
            addCriterion("authStatus >=", value, "authStatus");
            return this;
        }

        public Criteria andAuthStatusLessThan(Integer value) {
            addCriterion("authStatus <", value, "authStatus");
            return this;
        }

        public Criteria andAuthStatusLessThanOrEqualTo(Integer value) {
            addCriterion("authStatus <=", value, "authStatus");
            return this;
        }

        /**
         * An empty list throws "Value list for authStatus cannot be null or empty".
         */
        public Criteria andAuthStatusIn(List values) {
            addCriterion("authStatus in", values, "authStatus");
            return this;
        }

        public Criteria andAuthStatusNotIn(List values) {
            addCriterion("authStatus not in", values, "authStatus");
            return this;
        }

        /**
         * Inclusive range.
         */
        public Criteria andAuthStatusBetween(Integer value1, Integer value2) {
            addCriterion("authStatus between", value1, value2, "authStatus");
            return this;
        }

        public Criteria andAuthStatusNotBetween(Integer value1, Integer value2) {
            addCriterion("authStatus not between", value1, value2, "authStatus");
            return this;
        }

        /**
         * Stores "appUserId is null".
         */
        public Criteria andAppUserIdIsNull() {
            addCriterion("appUserId is null");
            return this;
        }

        public Criteria andAppUserIdIsNotNull() {
            addCriterion("appUserId is not null");
            return this;
        }

        /**
         * String value, compared as text.
         */
        public Criteria andAppUserIdEqualTo(String value) {
            addCriterion("appUserId =", value, "appUserId");
            return this;
        }

        public Criteria andAppUserIdNotEqualTo(String value) {
            addCriterion("appUserId <>", value, "appUserId");
            return this;
        }

        public Criteria andAppUserIdGreaterThan(String value) {
            addCriterion("appUserId >", value, "appUserId");
            return this;
        }

        public Criteria andAppUserIdGreaterThanOrEqualTo(String value) {
            addCriterion("appUserId >=", value, "appUserId");
            return this;
        }

        public Criteria andAppUserIdLessThan(String value) {
            addCriterion("appUserId <", value, "appUserId");
            return this;
        }

        public Criteria andAppUserIdLessThanOrEqualTo(String value) {
            addCriterion("appUserId <=", value, "appUserId");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andAppUserIdLike(String value) {
            addCriterion("appUserId like", value, "appUserId");
            return this;
        }

        public Criteria andAppUserIdNotLike(String value) {
            addCriterion("appUserId not like", value, "appUserId");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andAppUserIdIn(List values) {
            addCriterion("appUserId in", values, "appUserId");
            return this;
        }

        public Criteria andAppUserIdNotIn(List values) {
            addCriterion("appUserId not in", values, "appUserId");
            return this;
        }

        public Criteria andAppUserIdBetween(String value1, String value2) {
            addCriterion("appUserId between", value1, value2, "appUserId");
            return this;
        }

        public Criteria andAppUserIdNotBetween(String value1, String value2) {
            addCriterion("appUserId not between", value1, value2, "appUserId");
            return this;
        }

        /**
         * Stores "mydoctor is null".
         */
        public Criteria andMydoctorIsNull() {
            addCriterion("mydoctor is null");
            return this;
        }

        public Criteria andMydoctorIsNotNull() {
            addCriterion("mydoctor is not null");
            return this;
        }

        /**
         * Boolean value; null throws "Value for mydoctor cannot be null".
         */
        public Criteria andMydoctorEqualTo(Boolean value) {
            addCriterion("mydoctor =", value, "mydoctor");
            return this;
        }

        public Criteria andMydoctorNotEqualTo(Boolean value) {
            addCriterion("mydoctor <>", value, "mydoctor");
            return this;
        }

        public Criteria andMydoctorGreaterThan(Boolean value) {
            addCriterion("mydoctor >", value, "mydoctor");
            return this;
        }

        public Criteria andMydoctorGreaterThanOrEqualTo(Boolean value) {
            addCriterion("mydoctor >=", value, "mydoctor");
            return this;
        }

        public Criteria andMydoctorLessThan(Boolean value) {
            addCriterion("mydoctor <", value, "mydoctor");
            return this;
        }

        public Criteria andMydoctorLessThanOrEqualTo(Boolean value) {
            addCriterion("mydoctor <=", value, "mydoctor");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andMydoctorIn(List values) {
            addCriterion("mydoctor in", values, "mydoctor");
            return this;
        }

        public Criteria andMydoctorNotIn(List values) {
            addCriterion("mydoctor not in", values, "mydoctor");
            return this;
        }

        public Criteria andMydoctorBetween(Boolean value1, Boolean value2) {
            addCriterion("mydoctor between", value1, value2, "mydoctor");
            return this;
        }

        public Criteria andMydoctorNotBetween(Boolean value1, Boolean value2) {
            addCriterion("mydoctor not between", value1, value2, "mydoctor");
            return this;
        }

        /**
         * Stores "appchannelId is null".
         */
        public Criteria andAppchannelIdIsNull() {
            addCriterion("appchannelId is null");
            return this;
        }

        public Criteria andAppchannelIdIsNotNull() {
            addCriterion("appchannelId is not null");
            return this;
        }

        /**
         * Adds {condition "appchannelId =", value v}.
         */
        public Criteria andAppchannelIdEqualTo(String value) {
            addCriterion("appchannelId =", value, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdNotEqualTo(String value) {
            addCriterion("appchannelId <>", value, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdGreaterThan(String value) {
            addCriterion("appchannelId >", value, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdGreaterThanOrEqualTo(String value) {
            addCriterion("appchannelId >=", value, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdLessThan(String value) {
            addCriterion("appchannelId <", value, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdLessThanOrEqualTo(String value) {
            addCriterion("appchannelId <=", value, "appchannelId");
            return this;
        }

        /**
         * Caller supplies wildcards.
         */
        public Criteria andAppchannelIdLike(String value) {
            addCriterion("appchannelId like", value, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdNotLike(String value) {
            addCriterion("appchannelId not like", value, "appchannelId");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andAppchannelIdIn(List values) {
            addCriterion("appchannelId in", values, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdNotIn(List values) {
            addCriterion("appchannelId not in", values, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdBetween(String value1, String value2) {
            addCriterion("appchannelId between", value1, value2, "appchannelId");
            return this;
        }

        public Criteria andAppchannelIdNotBetween(String value1, String value2) {
            addCriterion("appchannelId not between", value1, value2, "appchannelId");
            return this;
        }

        /**
         * Stores "cId is null".
         */
        public Criteria andCIdIsNull() {
            addCriterion("cId is null");
            return this;
        }

        public Criteria andCIdIsNotNull() {
            addCriterion("cId is not null");
            return this;
        }

        /**
         * String value; null throws "Value for cId cannot be null".
         */
        public Criteria andCIdEqualTo(String value) {
            addCriterion("cId =", value, "cId");
            return this;
        }

        public Criteria andCIdNotEqualTo(String value) {
            addCriterion("cId <>", value, "cId");
            return this;
        }

        public Criteria andCIdGreaterThan(String value) {
            addCriterion("cId >", value, "cId");
            return this;
        }

        public Criteria andCIdGreaterThanOrEqualTo(String value) {
            addCriterion("cId >=", value, "cId");
            return this;
        }

        public Criteria andCIdLessThan(String value) {
            addCriterion("cId <", value, "cId");
            return this;
        }

        public Criteria andCIdLessThanOrEqualTo(String value) {
            addCriterion("cId <=", value, "cId");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andCIdLike(String value) {
            addCriterion("cId like", value, "cId");
            return this;
        }

        public Criteria andCIdNotLike(String value) {
            addCriterion("cId not like", value, "cId");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andCIdIn(List values) {
            addCriterion("cId in", values, "cId");
            return this;
        }

        public Criteria andCIdNotIn(List values) {
            addCriterion("cId not in", values, "cId");
            return this;
        }

        public Criteria andCIdBetween(String value1, String value2) {
            addCriterion("cId between", value1, value2, "cId");
            return this;
        }

        public Criteria andCIdNotBetween(String value1, String value2) {
            addCriterion("cId not between", value1, value2, "cId");
            return this;
        }

        /**
         * Stores "token is null".
         */
        public Criteria andTokenIsNull() {
            addCriterion("token is null");
            return this;
        }

        public Criteria andTokenIsNotNull() {
            addCriterion("token is not null");
            return this;
        }

        /**
         * Adds {condition "token =", value v}.
         */
        public Criteria andTokenEqualTo(String value) {
            addCriterion("token =", value, "token");
            return this;
        }

        public Criteria andTokenNotEqualTo(String value) {
            addCriterion("token <>", value, "token");
            return this;
        }

        public Criteria andTokenGreaterThan(String value) {
            addCriterion("token >", value, "token");
            return this;
        }

        public Criteria andTokenGreaterThanOrEqualTo(String value) {
            addCriterion("token >=", value, "token");
            return this;
        }

        public Criteria andTokenLessThan(String value) {
            addCriterion("token <", value, "token");
            return this;
        }

        public Criteria andTokenLessThanOrEqualTo(String value) {
            addCriterion("token <=", value, "token");
            return this;
        }

        /**
         * Pattern as given.
         */
        public Criteria andTokenLike(String value) {
            addCriterion("token like", value, "token");
            return this;
        }

        public Criteria andTokenNotLike(String value) {
            addCriterion("token not like", value, "token");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andTokenIn(List values) {
            addCriterion("token in", values, "token");
            return this;
        }

        public Criteria andTokenNotIn(List values) {
            addCriterion("token not in", values, "token");
            return this;
        }

        public Criteria andTokenBetween(String value1, String value2) {
            addCriterion("token between", value1, value2, "token");
            return this;
        }

        public Criteria andTokenNotBetween(String value1, String value2) {
            addCriterion("token not between", value1, value2, "token");
            return this;
        }

        /**
         * Stores "reserve is null".
         */
        public Criteria andReserveIsNull() {
            addCriterion("reserve is null");
            return this;
        }

        public Criteria andReserveIsNotNull() {
            addCriterion("reserve is not null");
            return this;
        }

        /**
         * String-typed comparison.
         */
        public Criteria andReserveEqualTo(String value) {
            addCriterion("reserve =", value, "reserve");
            return this;
        }

        public Criteria andReserveNotEqualTo(String value) {
            addCriterion("reserve <>", value, "reserve");
            return this;
        }

        public Criteria andReserveGreaterThan(String value) {
            addCriterion("reserve >", value, "reserve");
            return this;
        }

        public Criteria andReserveGreaterThanOrEqualTo(String value) {
            addCriterion("reserve >=", value, "reserve");
            return this;
        }

        public Criteria andReserveLessThan(String value) {
            addCriterion("reserve <", value, "reserve");
            return this;
        }

        public Criteria andReserveLessThanOrEqualTo(String value) {
            addCriterion("reserve <=", value, "reserve");
            return this;
        }

        /**
         * Wildcards from the caller.
         */
        public Criteria andReserveLike(String value) {
            addCriterion("reserve like", value, "reserve");
            return this;
        }

        public Criteria andReserveNotLike(String value) {
            addCriterion("reserve not like", value, "reserve");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andReserveIn(List values) {
            addCriterion("reserve in", values, "reserve");
            return this;
        }

        public Criteria andReserveNotIn(List values) {
            addCriterion("reserve not in", values, "reserve");
            return this;
        }

        public Criteria andReserveBetween(String value1, String value2) {
            addCriterion("reserve between", value1, value2, "reserve");
            return this;
        }

        public Criteria andReserveNotBetween(String value1, String value2) {
            addCriterion("reserve not between", value1, value2, "reserve");
            return this;
        }

        /**
         * Stores "remark is null".
         */
        public Criteria andRemarkIsNull() {
            addCriterion("remark is null");
            return this;
        }

        public Criteria andRemarkIsNotNull() {
            addCriterion("remark is not null");
            return this;
        }

        /**
         * Adds {condition "remark =", value v}.
         */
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

        /**
         * Pattern unchanged.
         */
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

        /**
         * Text range, lower bound first.
         */
        public Criteria andRemarkBetween(String value1, String value2) {
            addCriterion("remark between", value1, value2, "remark");
            return this;
        }

        public Criteria andRemarkNotBetween(String value1, String value2) {
            addCriterion("remark not between", value1, value2, "remark");
            return this;
        }

        /**
         * Stores "isStandard is null".
         */
        public Criteria andIsStandardIsNull() {
            addCriterion("isStandard is null");
            return this;
        }

        public Criteria andIsStandardIsNotNull() {
            addCriterion("isStandard is not null");
            return this;
        }

        /**
         * Integer value; int literals box.
         */
        public Criteria andIsStandardEqualTo(Integer value) {
            addCriterion("isStandard =", value, "isStandard");
            return this;
        }

        public Criteria andIsStandardNotEqualTo(Integer value) {
            addCriterion("isStandard <>", value, "isStandard");
            return this;
        }

        /**
         * Numeric ordering.
         */
        public Criteria andIsStandardGreaterThan(Integer value) {
            addCriterion("isStandard >", value, "isStandard");
            return this;
        }

        public Criteria andIsStandardGreaterThanOrEqualTo(Integer value) {
            addCriterion("isStandard >=", value, "isStandard");
            return this;
        }

        public Criteria andIsStandardLessThan(Integer value) {
            addCriterion("isStandard <", value, "isStandard");
            return this;
        }

        public Criteria andIsStandardLessThanOrEqualTo(Integer value) {
            addCriterion("isStandard <=", value, "isStandard");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andIsStandardIn(List values) {
            addCriterion("isStandard in", values, "isStandard");
            return this;
        }

        public Criteria andIsStandardNotIn(List values) {
            addCriterion("isStandard not in", values, "isStandard");
            return this;
        }

        public Criteria andIsStandardBetween(Integer value1, Integer value2) {
            addCriterion("isStandard between", value1, value2, "isStandard");
            return this;
        }

        public Criteria andIsStandardNotBetween(Integer value1, Integer value2) {
            addCriterion("isStandard not between", value1, value2, "isStandard");
            return this;
        }

        /**
         * Stores "xiaoRuFlag is null".
         */
        public Criteria andXiaoRuFlagIsNull() {
            addCriterion("xiaoRuFlag is null");
            return this;
        }

        public Criteria andXiaoRuFlagIsNotNull() {
            addCriterion("xiaoRuFlag is not null");
            return this;
        }

        /**
         * String value, compared as text.
         */
        public Criteria andXiaoRuFlagEqualTo(String value) {
            addCriterion("xiaoRuFlag =", value, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagNotEqualTo(String value) {
            addCriterion("xiaoRuFlag <>", value, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagGreaterThan(String value) {
            addCriterion("xiaoRuFlag >", value, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagGreaterThanOrEqualTo(String value) {
            addCriterion("xiaoRuFlag >=", value, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagLessThan(String value) {
            addCriterion("xiaoRuFlag <", value, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagLessThanOrEqualTo(String value) {
            addCriterion("xiaoRuFlag <=", value, "xiaoRuFlag");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andXiaoRuFlagLike(String value) {
            addCriterion("xiaoRuFlag like", value, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagNotLike(String value) {
            addCriterion("xiaoRuFlag not like", value, "xiaoRuFlag");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andXiaoRuFlagIn(List values) {
            addCriterion("xiaoRuFlag in", values, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagNotIn(List values) {
            addCriterion("xiaoRuFlag not in", values, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagBetween(String value1, String value2) {
            addCriterion("xiaoRuFlag between", value1, value2, "xiaoRuFlag");
            return this;
        }

        public Criteria andXiaoRuFlagNotBetween(String value1, String value2) {
            addCriterion("xiaoRuFlag not between", value1, value2, "xiaoRuFlag");
            return this;
        }

        /**
         * Stores "settingFlag is null".
         */
        public Criteria andSettingFlagIsNull() {
            addCriterion("settingFlag is null");
            return this;
        }

        public Criteria andSettingFlagIsNotNull() {
            addCriterion("settingFlag is not null");
            return this;
        }

        /**
         * Adds {condition "settingFlag =", value v}.
         */
        public Criteria andSettingFlagEqualTo(String value) {
            addCriterion("settingFlag =", value, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagNotEqualTo(String value) {
            addCriterion("settingFlag <>", value, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagGreaterThan(String value) {
            addCriterion("settingFlag >", value, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagGreaterThanOrEqualTo(String value) {
            addCriterion("settingFlag >=", value, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagLessThan(String value) {
            addCriterion("settingFlag <", value, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagLessThanOrEqualTo(String value) {
            addCriterion("settingFlag <=", value, "settingFlag");
            return this;
        }

        /**
         * Caller supplies wildcards.
         */
        public Criteria andSettingFlagLike(String value) {
            addCriterion("settingFlag like", value, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagNotLike(String value) {
            addCriterion("settingFlag not like", value, "settingFlag");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andSettingFlagIn(List values) {
            addCriterion("settingFlag in", values, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagNotIn(List values) {
            addCriterion("settingFlag not in", values, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagBetween(String value1, String value2) {
            addCriterion("settingFlag between", value1, value2, "settingFlag");
            return this;
        }

        public Criteria andSettingFlagNotBetween(String value1, String value2) {
            addCriterion("settingFlag not between", value1, value2, "settingFlag");
            return this;
        }

        /**
         * Stores "lastUpdateTime is null".
         */
        public Criteria andLastUpdateTimeIsNull() {
            addCriterion("lastUpdateTime is null");
            return this;
        }

        public Criteria andLastUpdateTimeIsNotNull() {
            addCriterion("lastUpdateTime is not null");
            return this;
        }

        /**
         * Exact-instant equality on a mutable Date.
         */
        public Criteria andLastUpdateTimeEqualTo(Date value) {
            addCriterion("lastUpdateTime =", value, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeNotEqualTo(Date value) {
            addCriterion("lastUpdateTime <>", value, "lastUpdateTime");
            return this;
        }

        /**
         * Strict greater-than on the instant.
         */
        public Criteria andLastUpdateTimeGreaterThan(Date value) {
            addCriterion("lastUpdateTime >", value, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeGreaterThanOrEqualTo(Date value) {
            addCriterion("lastUpdateTime >=", value, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeLessThan(Date value) {
            addCriterion("lastUpdateTime <", value, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeLessThanOrEqualTo(Date value) {
            addCriterion("lastUpdateTime <=", value, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeIn(List values) {
            addCriterion("lastUpdateTime in", values, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeNotIn(List values) {
            addCriterion("lastUpdateTime not in", values, "lastUpdateTime");
            return this;
        }

        /**
         * Earlier bound first, both ends included.
         */
        public Criteria andLastUpdateTimeBetween(Date value1, Date value2) {
            addCriterion("lastUpdateTime between", value1, value2, "lastUpdateTime");
            return this;
        }

        public Criteria andLastUpdateTimeNotBetween(Date value1, Date value2) {
            addCriterion("lastUpdateTime not between", value1, value2, "lastUpdateTime");
            return this;
        }

        /**
         * Stores "isInBlackList is null".
         */
        public Criteria andIsInBlackListIsNull() {
            addCriterion("isInBlackList is null");
            return this;
        }

        public Criteria andIsInBlackListIsNotNull() {
            addCriterion("isInBlackList is not null");
            return this;
        }

        /**
         * String-typed, compared as text.
         */
        public Criteria andIsInBlackListEqualTo(String value) {
            addCriterion("isInBlackList =", value, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListNotEqualTo(String value) {
            addCriterion("isInBlackList <>", value, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListGreaterThan(String value) {
            addCriterion("isInBlackList >", value, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListGreaterThanOrEqualTo(String value) {
            addCriterion("isInBlackList >=", value, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListLessThan(String value) {
            addCriterion("isInBlackList <", value, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListLessThanOrEqualTo(String value) {
            addCriterion("isInBlackList <=", value, "isInBlackList");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andIsInBlackListLike(String value) {
            addCriterion("isInBlackList like", value, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListNotLike(String value) {
            addCriterion("isInBlackList not like", value, "isInBlackList");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andIsInBlackListIn(List values) {
            addCriterion("isInBlackList in", values, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListNotIn(List values) {
            addCriterion("isInBlackList not in", values, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListBetween(String value1, String value2) {
            addCriterion("isInBlackList between", value1, value2, "isInBlackList");
            return this;
        }

        public Criteria andIsInBlackListNotBetween(String value1, String value2) {
            addCriterion("isInBlackList not between", value1, value2, "isInBlackList");
            return this;
        }

        /**
         * Stores "createTime is null".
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
         * The same mutable Date object is stored.
         */
        public Criteria andCreateTimeEqualTo(Date value) {
            addCriterion("createTime =", value, "createTime");
            return this;
        }

        public Criteria andCreateTimeNotEqualTo(Date value) {
            addCriterion("createTime <>", value, "createTime");
            return this;
        }

        /**
         * Strict greater-than.
         */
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
         * Inclusive Date range.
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
         * Stores "updTime is null".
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
         * Exact-instant equality.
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

        /**
         * Strict less-than on the instant.
         */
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
         * Earlier bound first.
         */
        public Criteria andUpdTimeBetween(Date value1, Date value2) {
            addCriterion("updTime between", value1, value2, "updTime");
            return this;
        }

        public Criteria andUpdTimeNotBetween(Date value1, Date value2) {
            addCriterion("updTime not between", value1, value2, "updTime");
            return this;
        }

        /**
         * Stores "umengChannelId is null".
         */
        public Criteria andUmengChannelIdIsNull() {
            addCriterion("umengChannelId is null");
            return this;
        }

        public Criteria andUmengChannelIdIsNotNull() {
            addCriterion("umengChannelId is not null");
            return this;
        }

        /**
         * Adds {condition "umengChannelId =", value v}.
         */
        public Criteria andUmengChannelIdEqualTo(String value) {
            addCriterion("umengChannelId =", value, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdNotEqualTo(String value) {
            addCriterion("umengChannelId <>", value, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdGreaterThan(String value) {
            addCriterion("umengChannelId >", value, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdGreaterThanOrEqualTo(String value) {
            addCriterion("umengChannelId >=", value, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdLessThan(String value) {
            addCriterion("umengChannelId <", value, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdLessThanOrEqualTo(String value) {
            addCriterion("umengChannelId <=", value, "umengChannelId");
            return this;
        }

        /**
         * Pattern unchanged.
         */
        public Criteria andUmengChannelIdLike(String value) {
            addCriterion("umengChannelId like", value, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdNotLike(String value) {
            addCriterion("umengChannelId not like", value, "umengChannelId");
            return this;
        }

        /**
         * List by reference.
         */
        public Criteria andUmengChannelIdIn(List values) {
            addCriterion("umengChannelId in", values, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdNotIn(List values) {
            addCriterion("umengChannelId not in", values, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdBetween(String value1, String value2) {
            addCriterion("umengChannelId between", value1, value2, "umengChannelId");
            return this;
        }

        public Criteria andUmengChannelIdNotBetween(String value1, String value2) {
            addCriterion("umengChannelId not between", value1, value2, "umengChannelId");
            return this;
        }

        /**
         * Stores "imei is null", the last IsNull method.
         */
        public Criteria andImeiIsNull() {
            addCriterion("imei is null");
            return this;
        }

        public Criteria andImeiIsNotNull() {
            addCriterion("imei is not null");
            return this;
        }

        /**
         * String value; null throws "Value for imei cannot be null".
         */
        public Criteria andImeiEqualTo(String value) {
            addCriterion("imei =", value, "imei");
            return this;
        }

        public Criteria andImeiNotEqualTo(String value) {
            addCriterion("imei <>", value, "imei");
            return this;
        }

        public Criteria andImeiGreaterThan(String value) {
            addCriterion("imei >", value, "imei");
            return this;
        }

        public Criteria andImeiGreaterThanOrEqualTo(String value) {
            addCriterion("imei >=", value, "imei");
            return this;
        }

        public Criteria andImeiLessThan(String value) {
            addCriterion("imei <", value, "imei");
            return this;
        }

        public Criteria andImeiLessThanOrEqualTo(String value) {
            addCriterion("imei <=", value, "imei");
            return this;
        }

        /**
         * Caller supplies wildcards.
         */
        public Criteria andImeiLike(String value) {
            addCriterion("imei like", value, "imei");
            return this;
        }

        public Criteria andImeiNotLike(String value) {
            addCriterion("imei not like", value, "imei");
            return this;
        }

        /**
         * Empty list refused.
         */
        public Criteria andImeiIn(List values) {
            addCriterion("imei in", values, "imei");
            return this;
        }

        public Criteria andImeiNotIn(List values) {
            addCriterion("imei not in", values, "imei");
            return this;
        }

        /**
         * Text range, lower bound first.
         */
        public Criteria andImeiBetween(String value1, String value2) {
            addCriterion("imei between", value1, value2, "imei");
            return this;
        }

        public Criteria andImeiNotBetween(String value1, String value2) {
            addCriterion("imei not between", value1, value2, "imei");
            return this;
        }
    }
}
