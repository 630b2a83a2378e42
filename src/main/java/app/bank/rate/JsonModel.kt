package app.bank.rate

/** The balance as it is saved: the withdraw threshold, the cap, the value and its pattern. */
class JsonModel(val threshold: String, val cap: String, val value: String, val unit: String)
