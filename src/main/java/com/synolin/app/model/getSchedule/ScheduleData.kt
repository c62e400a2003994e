/*
 * Holds one entry of a payment schedule as Gson reads it from JSON, with each property bound by
 * @SerializedName to its JSON key. Amounts come in two sets, plain and "show_" prefixed, which
 * Gson fills independently from their own keys.
 */
package com.synolin.app.model.getSchedule

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so a key absent from the JSON keeps its default: null for the nullable fields and
 * false for the four non-null Boolean flags. The label arrives as a BigInteger, which holds an
 * integer of any size without overflow. All properties are var, so callers can change any of them
 * after parsing.
 */
data class ScheduleData (

  @SerializedName("label"                    ) var label                  : String?     = null,
  @SerializedName("unix_label"               ) var unixLabel              : BigInteger? = null,
  @SerializedName("principal_paid"           ) var principalPaid          : Double?     = null,
  @SerializedName("interest_paid"            ) var interestPaid           : Double?     = null,
  @SerializedName("emi"                      ) var emi                    : Double?     = null,
  @SerializedName("balance"                  ) var balance                : Double?     = null,
  @SerializedName("show_balance"             ) var showBalance            : Double?     = null,
  @SerializedName("show_principal_paid"      ) var showPrincipalPaid      : Double?     = null,
  @SerializedName("show_interest_paid"       ) var showInterestPaid       : Double?     = null,
  @SerializedName("show_emi"                 ) var showEmi                : Double?     = null,
  @SerializedName("status"                   ) var status                 : String?     = null,
  @SerializedName("available_for_pre_payment") var availableForPrePayment : Boolean?  = null,
  @SerializedName("paid_at"                  ) var paidAt                 : String?     = null,
  @SerializedName("invoice_type"             ) var invoiceType            : String?     = null,
  @SerializedName("isExpanded"               ) var isExpanded             : Boolean     = false,
  @SerializedName("is_due"                   ) var isDue                  : Boolean     = false,
  @SerializedName("pay_now"                  ) var payNow                 : Boolean     = false,
  @SerializedName("pre_pay_now"              ) var prePayNow              : Boolean     = false

)
