package netkit.retrofit.converter.json

typealias JsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory
