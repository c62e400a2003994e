/*
 * Holds the app's fixed vocabularies as enums nested in one object, with no state shared between
 * them. Most enums carry a value string holding display or exchange text, which often differs from
 * the constant name in case and spacing. LoanType, BucketType, EMIInterestType and FileType carry
 * no value, so their only string form is the constant name. InvoiceTypeStyle alone has behaviour:
 * it binds a lowercase key to an InvoiceStyle label and colors, and its fromKey turns any incoming
 * key, null included, into one entry.
 */
package com.synolin.app.utils

import android.graphics.Color

object Enums {

    /**
     * Constant names are lowercase with underscores while value holds capitalized, space-separated
     * text, so due_paid.name is "due_paid" but due_paid.value is "Due Paid"; code must compare
     * against the one it actually receives.
     */
    enum class EMIStatus(val value: String) {
        pending("Pending"),
        processing("Processing"),
        draft("Draft"),
        paid("Paid"),
        issued("Issued"),
        due("Due"),
        due_paid("Due Paid"),
        pre_paid("Pre Paid"),
        foreclose_paid("Foreclose Paid"),
    }

    /**
     * FLAVOR and ENVIRONMENT hold identical value pairs but are separate types, so one cannot be
     * passed where the other is expected even though their strings match.
     */
    enum class FLAVOR(val value: String) {
        DEVELOPMENT("development"),
        PRODUCTION("production"),
    }

    enum class ENVIRONMENT(val value: String) {
        DEVELOPMENT("development"),
        PRODUCTION("production"),
    }

    enum class Platform(val value: String) {
        ANDROID("android");
    }

    enum class Gender(val value: String) {
        MALE("male"),
        FEMALE("female"),
        OTHER("other")
    }

    /**
     * With no value field, the string form is the constant name itself, e.g. LAP.name is "LAP".
     */
    enum class LoanType {
        PERSONAL,
        LAP,
        MSME,
        MICRO,
        DAILY
    }

    enum class InvoiceType(val value: String) {
        emi("EMI"),
        pre_payment("Pre Payment"),
        due_payment("Due Payment"),

    }

    enum class CIBIL(val value: String) {
        POOR("Poor"),
        FAIR("Fair"),
        GOOD("Good"),
        EXCELLENT("Excellent"),
        INVALID("Invalid")
    }

    enum class DocumentType(val value: String) {
        salary_slip("SALARY SLIP"),
        bank_statement("BANK STATEMENT"),
        form_16("FORM 16"),
        PAN("PAN CARD"),
        AADHAR("AADHAAR"),
        SALARY_SLIP("SALARY SLIP"),

        PROPERTY_DOCUMENTS("PROPERTY DOCUMENT")
    }


    /**
     * values() and ordinal follow this declaration order; each value swaps underscores for spaces,
     * e.g. ON_HOLD gives "ON HOLD", so value and name never match for multi-word entries.
     */
    enum class LoanStatus(val value: String) {
        APPLICATION_SUBMITTED("APPLICATION SUBMITTED"),
        AADHAR_VERIFIED("AADHAR VERIFIED"),
        PENDING("PENDING"),
        UNDER_REVIEW("UNDER REVIEW"),
        ON_HOLD("ON HOLD"),
        REJECTED("REJECTED"),
        CANCELLED("CANCELLED"),
        APPROVED("APPROVED"),
        USER_ACCEPTED("USER ACCEPTED"),
        BANK_VERIFIED("BANK VERIFIED"),
        E_MANDATE_GENERATED("E MANDATE GENERATED"),
        DISBURSEMENT_APPROVAL_PENDING("DISBURSEMENT APPROVAL PENDING"),
        DISBURSEMENT_APPROVED("DISBURSEMENT APPROVED"),
        DISBURSED("DISBURSED"),
        COMPLETED("COMPLETED"),
        CLOSED("CLOSED");
    }

    enum class EMIIntervalType(val value: String) {
        MONTHLY("monthly"),
        DAILY("daily"),
        WEEKLY("weekly")
    }

    /**
     * EMIPayment, ForeclosePayment and AadhaarStatus share the same three value strings, so a raw
     * string alone does not tell which of them it came from.
     */
    enum class EMIPayment(val value: String) {
        SUCCESS("success"),
        FAILED("failed"),
        INVALID("invalid")
    }

    enum class ForeclosePayment(val value: String) {
        SUCCESS("success"),
        FAILED("failed"),
        INVALID("invalid")
    }

    enum class AadhaarStatus(val value: String) {
        SUCCESS("success"),
        FAILED("failed"),
        INVALID("invalid")
    }

    enum class EMandate(val value: String) {
        CREATED("created"),
        PAID("paid")
    }

    enum class PlanStatus(val value: String) {
        CREATED("created"),

        ACTIVE("active"),

        INACTIVE("inactive"),

        AUTHENTICATED("authenticated");

    }

    enum class Action(val value: String) {
        ADD("Add"),
        UPLOAD("Upload"),
        DELETE("Delete")
    }

    enum class ProofType(val value: String) {
        Salaried("Salaried"),
        Self_Employed("Self Employed");
    }

    /**
     * Entries are read by name, so renaming a constant changes the string it yields, e.g.
     * income_proof.name is "income_proof".
     */
    enum class BucketType {
        profile,
        pan,
        aadhaar,
        salaried,
        income_proof,
        self_employed,
        pan_card,
        aadhar_card,
        profile_image,

         property_proof,
    }

    enum class EMIInterestType {
        BALLOON,
        BULLET,
        FIXED,
        MONTHLY
    }

    enum class FileType {
        Image,
        All,
    }

    /**
     * Value casing varies between entries, e.g. PAID holds "paid" while PENDING holds "Pending",
     * so case-sensitive comparisons must match each value exactly.
     */
    enum class DailyEMIPaymentType(val value: String) {
        EMI("Current Payment"),
        FORECLOSURE("For Closure"),
        PRE_PAYMENT("Pre Payment"),
        DUE_PAYMENT("Due Payment"),
        PENDING("Pending"),
        PAID("paid"),
        FORECLOSURE_PAID("Foreclose Paid")
    }



    /**
     * Every entry passes the same parsed color twice to InvoiceStyle. Color.parseColor runs when
     * the enum class initializes, so a malformed hex string would make the first access to any
     * entry throw.
     */
    enum class InvoiceTypeStyle(val key: String, val style: InvoiceStyle) {
        PRE_PAYMENT("pre_payment", InvoiceStyle("Pre Payment", Color.parseColor("#f59e0b"), Color.parseColor("#f59e0b"))),
        /**
         * This entry and FORE_CLOSURE both show the label "Foreclosure" but match different keys:
         * "forClosure" here and "foreclosure" there, which differ by a letter even when case is
         * ignored.
         */
        FORECLOSURE("forClosure", InvoiceStyle("Foreclosure", Color.parseColor("#ef4444"), Color.parseColor("#ef4444"))),
        EMI("emi", InvoiceStyle("EMI", Color.parseColor("#10b981"), Color.parseColor("#10b981"))),
        DUE_PAYMENT("due_payment", InvoiceStyle("Due Payment", Color.parseColor("#ef4444"), Color.parseColor("#ef4444"))),
        CREATED("created", InvoiceStyle("Created", Color.parseColor("#6b7280"), Color.parseColor("#6b7280"))),
        AUTHORIZED("authorized", InvoiceStyle("Authorized", Color.parseColor("#3b82f6"), Color.parseColor("#3b82f6"))),
        AUTHENTICATED("authenticated", InvoiceStyle("Authenticated", Color.parseColor("#2563eb"), Color.parseColor("#2563eb"))),
        ACTIVE("active", InvoiceStyle("Active", Color.parseColor("#10b981"), Color.parseColor("#10b981"))),
        PAID("paid", InvoiceStyle("Paid", Color.parseColor("#16a34a"), Color.parseColor("#16a34a"))),
        PARTIALLY_PAID("partially_paid", InvoiceStyle("Partially Paid", Color.parseColor("#f59e0b"), Color.parseColor("#f59e0b"))),
        PENDING("pending", InvoiceStyle("Pending", Color.parseColor("#eab308"), Color.parseColor("#eab308"))),
        FAILED("failed", InvoiceStyle("Failed", Color.parseColor("#ef4444"), Color.parseColor("#ef4444"))),
        EXPIRED("expired", InvoiceStyle("Expired", Color.parseColor("#9ca3af"), Color.parseColor("#9ca3af"))),
        CANCELLED("cancelled", InvoiceStyle("Cancelled", Color.parseColor("#f97316"), Color.parseColor("#f97316"))),
        CHARGEBACK("chargeback", InvoiceStyle("Chargeback", Color.parseColor("#dc2626"), Color.parseColor("#dc2626"))),
        DUE("due", InvoiceStyle("Due", Color.parseColor("#f97316"), Color.parseColor("#f97316"))),
        OVERDUE("overdue", InvoiceStyle("Overdue", Color.parseColor("#b91c1c"), Color.parseColor("#b91c1c"))),
        UNPAID("unpaid", InvoiceStyle("Unpaid", Color.parseColor("#d97706"), Color.parseColor("#d97706"))),
        BOUNCE("bounce", InvoiceStyle("Bounced", Color.parseColor("#7c3aed"), Color.parseColor("#7c3aed"))),
        ISSUED("issued", InvoiceStyle("Issued", Color.parseColor("#0ea5e9"), Color.parseColor("#0ea5e9"))),
        FORE_CLOSURE("foreclosure", InvoiceStyle("Foreclosure", Color.parseColor("#ef4444"), Color.parseColor("#ef4444"))),
        UNKNOWN("unknown", InvoiceStyle("Unknown", Color.parseColor("#7F7F7F"), Color.parseColor("#7F7F7F")));

        companion object {
            /**
             * Scans values() in declaration order and returns the first entry whose key equals the
             * input ignoring case, e.g. "PAID" gives PAID; a null key never equals any non-null
             * key, so it and any unlisted key such as "refunded" fall through to UNKNOWN.
             */
            fun fromKey(key: String?): InvoiceTypeStyle {
                return values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
            }
        }

    }

}
