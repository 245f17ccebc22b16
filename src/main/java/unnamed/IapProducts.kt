package unnamed

// The subscriptions whose ownership unlocks the app's features (MainViewModel checks each with the billing facade), as product id and type.
object IapProducts {
    val productList = listOf(
        "sub_weekly_trial", "sub_weekly_no_trial", "sub_weekly_trial_499", "sub_weekly_trial_799",
        "sub_weekly_no_trial_799", "sub_yearly_no_trial", "sub_yearly_3999_no_trial"
    ).map { it to "sub" }
}
