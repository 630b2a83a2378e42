package ad.config.model

class ItemContainer {
  @KeyAlias("q1")
  var items: List<ReportInfo>? = null
    private set

  @KeyAlias("r1")
  private var token: String = ""

  fun hasItems(): Boolean {
    return items?.isNotEmpty() == true
  }
}
