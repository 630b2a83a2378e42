package app.api.annotation

typealias FieldAlias = com.google.gson.annotations.SerializedName
