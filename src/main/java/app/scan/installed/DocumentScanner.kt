/*
 * Scans a stored document tree package by package and reports what it finds for each package as
 * one MediaSection. scanPackages reads the tree URI from shared preferences. scanRoot then picks
 * the package's folder, scanChildren walks down toward folders that match a root's formatted
 * label, and collectFiles recursively turns files into MediaItem entries. Every entry passes
 * through a ResultCollector, which appends to a per-package list and a total shared by reference.
 * The enabled flag inherited from ScanResultBuilder is checked at each level, so a scan can stop
 * midway.
 */
package app.scan.installed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.base.di.core.component.holder.AppComponentHolder
import app.binding.media.MediaItem
import app.binding.media.MediaSection
import app.binding.media.ResultCallback2
import app.core.model.labels.LabelUtils
import app.feed.model.FeedItem
import app.guard.strings.codec.bytes.ByteArrayStringDecoder
import app.guard.text.builder.TextBuilder
import kotlin.jvm.internal.Ref
import reactive.core.stream.functions.ActionConsumer
import androidx.documentfile.provider.DocumentFile
import support.strings.StringDecoder

/**
 * Reads and writes the running and enabled flags of ScanResultBuilder; calls flow scanPackages,
 * scanRoot, scanChildren, startScan, collectFiles.
 */
class DocumentScanner : ScanResultBuilder() {
    override fun scanPackages(
        pkgRoots: Map<String, List<FeedItem>>,
        itemsCallback: ActionConsumer<MediaSection>,
        bucketId: Int
    ) {

        // If running is already set, the call only clears it and returns, producing no sections;
        // otherwise enabled is switched on so the enabled checks below let the walk proceed.
        if (running.get()) {
            running.set(false)
            return
        }
        enabled.set(true)

        val scanTime = System.currentTimeMillis()

        // Each package gets its own list, total and collector; the return on a cleared enabled
        // flag leaves scanPackages entirely, so later packages get no section.
        pkgRoots.forEach { (pkg, roots) ->

            if (!enabled.get()) return

            val docs =  ArrayList<MediaItem>()
            // A Ref.LongRef so the collector can add into the same total that the log line and the
            // MediaSection read afterwards.
            val totalSize = Ref.LongRef()
            totalSize.element = 0L
            val scanTime1 = System.currentTimeMillis()

            val ctx = AppComponentHolder.baseAppComponent.context

            val docsCallback = ResultCollector<String, MediaItem>(docs,totalSize)

            val settings = ctx.getSharedPreferences(
                StringDecoder.decode(byteArrayOf(), 121), Context.MODE_PRIVATE)
            val savedTree = settings.getString(ByteArrayStringDecoder.decode(byteArrayOf(), 27), "")
            // The document tree is only scanned once a value has been stored
            if (!savedTree.isNullOrEmpty()) {
                try {
                    val application = AppComponentHolder.baseAppComponent.context
                    val treePrefs = application.getSharedPreferences(
                        ByteArrayStringDecoder.decode(
                            byteArrayOf(
                                69, 110, 115, 74, 87, 84, 120, 79, 73, 48, 111,
                                53, 83, 105, 78, 77, 73, 103, 61, 61, 10
                            ), 86
                        ), Context.MODE_PRIVATE)
                    // A missing key yields an empty string, which Uri.parse still accepts; any
                    // exception from here through scanRoot, including its non-null assertion on
                    // the tree, is caught and only logged, and the package still gets a section,
                    // possibly empty.
                    val uri =  Uri.parse(
                        treePrefs.getString(
                            StringDecoder.decode(byteArrayOf(-20, -98, -9, -93, -47, -76, -47), 153), ""
                        )
                    )

                    val tree = DocumentFile.fromTreeUri(ctx, uri)

                    val docRoot:Uri? = tree?.uri

                    if (docRoot != null) {
                        scanRoot(ctx,docRoot, pkg,roots,docsCallback)
                    }

                } catch (e: Exception) {
                    Log.d(
                        ByteArrayStringDecoder.decode(byteArrayOf(), 122),
                        ByteArrayStringDecoder.decode(byteArrayOf(), 62) + e.message
                    )
                }
            }
            val appContext = AppComponentHolder.baseAppComponent.context
            // Only NameNotFoundException is handled, giving a null icon for a package that is not
            // installed.
            val icon = try {
                val pm = appContext.getPackageManager()
                pm.getPackageInfo(pkg, 0)
                    .applicationInfo!!.loadIcon(appContext.getPackageManager())
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }


            val dedupedDocs2 = ArrayList<MediaItem>()

            // HashSet.add returns false for a repeat, so only the first item per artUri is kept,
            // in original order; for artUris a, b, a the result holds two items, and items with a
            // null artUri also collapse to one.
            val seen = HashSet<Any?>()
            docs
                .filter { seen.add(it.artUri) }
                .toCollection(dedupedDocs2)
            val tag = ByteArrayStringDecoder.decode(byteArrayOf(), 229)
            val builder = StringBuilder()
            TextBuilder.appendDecoded(byteArrayOf(), 94, builder, pkg)
            Log.d(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 139))
                    .append(System.currentTimeMillis() - scanTime1)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 23))
                    .append(totalSize.element)
                    .toString()
            )

            // Sent once per package after its whole walk has finished, carrying the deduplicated
            // items and the accumulated total.
            itemsCallback.accept(
                MediaSection(
                    bucketId,
                    "",
                    pkg,
                    icon,
                    totalSize.element,
                    null,
                    dedupedDocs2,
                    sortOrder = 0
                )
            )
        }
        // Reached only when the loop was not left early through a cleared enabled flag.
        Log.d(
            StringDecoder.decode(byteArrayOf(), 165),
            StringDecoder.decode(byteArrayOf(), 144) + (System.currentTimeMillis() - scanTime) +
                ByteArrayStringDecoder.decode(byteArrayOf(), 23) + this
        )
    }

    /**
     * Walks a directory's children looking for documents whose id matches a root's formatted
     * label, recursing level by level; children matching no root are skipped.
     */
    fun scanChildren(
        context: Context,
        uri: Uri,
        pkg: String,
        roots: List<FeedItem>,
        docsCallback: ResultCallback2<String, MediaItem>
    ) {
        try {

            val docFiles = DocumentFile.fromTreeUri(context, uri)!!.listFiles()
            // This return leaves scanChildren itself, stopping this level once enabled is cleared.
            docFiles.forEach { doc ->
                if (!enabled.get()) return
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 54),
                    StringDecoder.decode(byteArrayOf(), 111) + doc.name +
                        StringDecoder.decode(byteArrayOf(), 124) + doc.getUri() +
                        StringDecoder.decode(byteArrayOf(), 13) + doc.isDirectory()
                )

                val rootUri = doc.getUri()
                val rootId = DocumentsContract.getDocumentId(rootUri)
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 191),
                    ByteArrayStringDecoder.decode(byteArrayOf(), 41) + rootId
                )

                val root = finRoot(
                    rootId, roots)

                if (root != null) {
                    // An exact match means this document is the root's folder, so its contents are
                    // collected; a match only by containment, say label x/y/z against id x/y,
                    // treats the document as an intermediate folder and descends with the same
                    // roots.
                    if (rootId == formatLabel(LabelUtils.displayLabel(root))) {
                        Log.d(
                            ByteArrayStringDecoder.decode(byteArrayOf(), 99),
                            StringDecoder.decode(byteArrayOf(), 47) + root.summary +
                                ByteArrayStringDecoder.decode(byteArrayOf(), 221)
                        )
                        startScan(
                            context, rootId,
                            doc.uri, pkg, root,
                            docsCallback
                        )
                    } else {
                        Log.d(
                            ByteArrayStringDecoder.decode(
                                byteArrayOf(73, 110, 73, 84, 89, 82, 74, 51, 66, 81, 61, 61, 10), 115
                            ),
                            ByteArrayStringDecoder.decode(byteArrayOf(), 168) + root.summary
                        )
                        scanChildren(context,doc.uri, pkg, roots, docsCallback)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a null from fromTreeUri, ends this level and is only logged;
            // enclosing levels go on with their next child.
            Log.d(
                ByteArrayStringDecoder.decode(byteArrayOf(), 253),
                StringDecoder.decode(byteArrayOf(), 183) + e.message + "}"
            )
        }
    }

    /**
     * Returns the first root whose formatted label contains the id as a substring, or null when
     * none does or roots is empty.
     */
    fun finRoot(id: String, roots: List<FeedItem>): FeedItem? {

        var root: FeedItem? =null

        root = roots.find {
            formatLabel(LabelUtils.displayLabel(it)).contains(id)

        }
        return root
    }

    /**
     * Hands the matched folder and its root to collectFiles.
     */
    fun startScan(context: Context, rootId: String, uri: Uri, pkg: String, root: FeedItem, docsCallback: ResultCallback2<String, MediaItem>) {
        val startTime: Long = System.currentTimeMillis()
        val rootDoc = DocumentFile.fromTreeUri(context, uri)
        collectFiles(context,uri, pkg, root, docsCallback)

    }

    /**
     * Puts a root's label into the form used for comparison with document ids; finRoot and
     * scanChildren both rely on it, so their matches agree only while both use this method.
     */
    fun formatLabel(label: String?): String {
        val builder = StringBuilder()
        return TextBuilder.buildDecoded(byteArrayOf(), 55, builder, label)
    }

    /**
     * Looks only at the top level of the tree and descends solely into a directory whose document
     * id is a fixed prefix, a slash and the package name, so each package reads just its own
     * folder.
     */
    fun scanRoot(
        context: Context,
        docRoot: Uri,
        pkg: String,
        roots: List<FeedItem>,
        docsCallback: ResultCallback2<String, MediaItem>
    ) {
        val tree = DocumentFile.fromTreeUri(context, docRoot)

        tree!!.listFiles().forEach { doc ->
            if (!enabled.get()) return

            if (doc.isDirectory) {
                val treeId = DocumentsContract.getDocumentId(doc.getUri())
                if (treeId == ByteArrayStringDecoder.decode(byteArrayOf(), 203) + "/" + pkg) {
                    Log.d(
                        ByteArrayStringDecoder.decode(byteArrayOf(), 231),
                        StringDecoder.decode(byteArrayOf(), 238) + pkg
                    )
                    scanChildren(context, doc.uri, pkg, roots, docsCallback)
                }
            }
        }
    }

    /**
     * Recursively reports each file below uri as a MediaItem keyed by pkg, taking image URL, size
     * hints and label from the matched root.
     */
    fun collectFiles(context: Context, uri: Uri, pkg: String, rootPkg: FeedItem, itemCallback: ResultCallback2<String, MediaItem>) {
        if (!enabled.get()) return
        val docFile = DocumentFile.fromTreeUri(context, uri)!!
        val files = docFile.listFiles()
        // An empty directory still reports one entry, with size hints of 7 by 7 and the
        // directory's own length; with no children the loop below then does nothing.
        if (docFile.isDirectory && files.isEmpty()) {
            // Empty dir → document itself
            itemCallback.accept(pkg,
                buildEntry(
                    7,
                    7,
                    pkg,
                    rootPkg.imageUrl,
                    docFile.name,
                    LabelUtils.displayLabel(rootPkg)?: "",
                    docFile.length(),
                    uri
                )
            )

        }

        // Folders holding more than 20 sub-folders are skipped
        if (files.count { it.isDirectory } > 20) return

        files.forEach { sf ->
            val id = DocumentsContract.getDocumentId(sf.uri)
            // Files take the root's width and height, or 0 where those are null.
            if (sf.isFile) {
                val item = buildEntry(
                    rootPkg.width?: 0,
                    rootPkg.height?: 0,
                    pkg,
                    rootPkg.imageUrl,
                    sf.name,
                    LabelUtils.displayLabel(rootPkg)?: "",
                    sf.length(),
                    sf.uri
                )
                itemCallback.accept(pkg, item)
            }
            else {
                // Non-files recurse with the same root and callback, so every depth feeds one
                // list; the enabled check at the top stops each level.
                collectFiles(context, sf.uri,  pkg, rootPkg, itemCallback)
            }
        }
    }

    /**
     * Collects into the list and LongRef owned by scanPackages; the key is ignored, and a value
     * that is not a MediaItem makes the cast throw ClassCastException.
     */
    private class ResultCollector<T, O>(val results: ArrayList<MediaItem>, val total: Ref.LongRef) : ResultCallback2<T, O> {
        override fun accept(t: T, o: O) {
            val i=o as MediaItem
            results.add(i)
            // The total is the sum of addedTime over every accepted item, duplicates included,
            // since deduplication happens later in scanPackages.
            total.element+= i.addedTime
        }
    }

    /**
     * Runs one decode when the class is first loaded; its result is not kept.
     */
    companion object {
        init {
            ByteArrayStringDecoder.decode(byteArrayOf(), 43)
        }
    }

}
