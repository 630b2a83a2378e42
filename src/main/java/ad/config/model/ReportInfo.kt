package ad.config.model

/** An item of the remote report list. */
class ReportInfo
