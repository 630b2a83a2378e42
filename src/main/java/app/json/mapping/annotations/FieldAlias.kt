package app.json.mapping.annotations

typealias FieldAlias = com.google.gson.annotations.SerializedName
