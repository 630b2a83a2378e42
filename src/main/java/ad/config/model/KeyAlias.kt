package ad.config.model

typealias KeyAlias = com.google.gson.annotations.SerializedName
