package app.json.annotation

typealias FieldAlias = com.google.gson.annotations.SerializedName
