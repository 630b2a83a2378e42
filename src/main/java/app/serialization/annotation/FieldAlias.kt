package app.serialization.annotation

typealias FieldAlias = com.google.gson.annotations.SerializedName
