/*
 * Groups the plan and subscription records found under the response's data key.
 */
package com.synolin.app.model.createRazorpay

import com.google.gson.annotations.SerializedName

/**
 * Both default to empty objects when their keys are absent.
 */
data class Data(

    @field:SerializedName("plan_data")
    var planData: PlanData? = PlanData(),

    @field:SerializedName("subscription_data")
    var subscriptionData: SubscriptionData? = SubscriptionData()
)
