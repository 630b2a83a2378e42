package support.documentfile.provider

typealias DocumentFile = androidx.documentfile.provider.DocumentFile
