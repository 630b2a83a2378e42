/*
 * Loads the stored items for one package name from the database, strips decoded substrings from
 * their normalized summary and author text, and groups the items into per-key lists that each
 * start with a built header entry. It then passes the groups to a scanner chosen by Android
 * version. The other matcher method calls delete on each entry's subtitle inside
 * ExternalStorage.run. The cleaner field stays null until matchesAll gets past its empty-list
 * check.
 */
package app.cache.clean.packages

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.core.base.binding.TextUtil
import app.core.base.binding.filter.matcher.Matcher2
import app.feed.model.FeedItem
import app.core.model.labels.LabelUtils
import app.binding.media.MediaSection
import app.db.holder.DatabaseHolder
import app.scan.installed.DocumentScanner
import app.scan.installed.InstalledAppScanner
import app.scan.installed.PackageScanner
import app.cache.storage.ExternalStorage
import app.di.core.base.component.holder.AppComponentHolder
import app.strings.secure.codec.impl.StringDecoder
import app.text.format.unicode.normalize.TextNormalizer
import base.util.action.callback.ActionConsumer
import guard.strings.ByteArrayStringDecoder

internal class PackageCacheCleaner(packageName: String, tag: String) : Matcher2() {
    /**
     * Replaced by a new scanner on every matchesAll call that finds items.
     */
    var cleaner: PackageScanner? = null
    var packageName: String? = packageName

    companion object {
        init {
            ByteArrayStringDecoder.decodeString(byteArrayOf(), 64)
        }
    }

    override fun matches(section: MediaSection): Boolean {
        // Returns true also when section.items is null; if one delete throws, the earlier deletes
        // have already run and false is returned.
        return try {
            section.items?.forEach { entry ->
                ExternalStorage.run { entry.subtitle.delete() }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun matchesAll(consumer: ActionConsumer<MediaSection>?): Boolean {
        val name = packageName
        // A null or empty name returns false without calling the consumer.
        if (name.isNullOrEmpty()) return false
        // This one-element list is the database query and is reused below to find names that got
        // no group.
        val t = mutableListOf(name)
        val list = DatabaseHolder.holderFactory.value.databaseProvider.databaseLazy.value.loadItems(t)
        list?.forEach { item ->
            val summary = item.summary
            val content = item.author
            if (!summary.isNullOrEmpty()) {
                item.summary = TextNormalizer.normalize(summary).replace(StringDecoder.decode(byteArrayOf(), 20), "")
            }
            if (!content.isNullOrEmpty()) {
                item.author = TextNormalizer.normalize(content).replace(StringDecoder.decode(byteArrayOf(), 163), "")
            }
        }
        Log.i(StringDecoder.decode(byteArrayOf(), 32) + packageName, StringDecoder.decode(byteArrayOf(), 26) + list?.size)
        // A null or empty result still reaches the consumer, as a new empty MediaSection, before
        // returning false.
        if (list.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 45) + packageName, ByteArrayStringDecoder.decodeString(byteArrayOf(), 255))
            consumer?.accept(MediaSection())
            return false
        }

        cleaner =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DocumentScanner()
            } else {
                InstalledAppScanner()
            }
        // Each package group starts with an entry for the package itself; items whose label already
        // contains the package directory are left out.
        val map = LinkedHashMap<String, MutableList<FeedItem>>()
        for (item in list) {
            // Keys come from TextUtil.emptyIfBlank(item), and the header entry is built only the
            // first time a key appears.
            val group = map.getOrPut(TextUtil.emptyIfBlank(item)) {
                val pkgName = TextUtil.emptyIfBlank(item)
                mutableListOf(
                    FeedItem(0L, pkgName, item.link, 1, 0, StringDecoder.decode(byteArrayOf(), 218), ExternalStorage.getAppDirPath(pkgName), "", 1)
                )
            }
            val appDir = ExternalStorage.getAppDirPath(TextUtil.emptyIfBlank(item))
            val filterLabel = LabelUtils.displayLabel(item)
            // An item with a null label is always kept, and the directory match ignores case.
            if (!(filterLabel != null && filterLabel.contains(appDir, true))) {
                group.add(item)
            }
        }
        // Since t has one name, this list is empty unless no group key equals packageName.
        val filter = t.filter { pkgName ->
            !map.containsKey(pkgName)
        }

        filter.forEach {
            val context: Context = AppComponentHolder.baseAppComponent.getContext()
            // Both failed lookups fall back to an empty label, so the package still gets a group.
            val sequence: CharSequence = try {
                val packageInfo = context.packageManager.getPackageInfo(it, 0)
                try {
                    packageInfo.applicationInfo?.loadLabel(context.packageManager) ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            val label = sequence.toString()
            map[it] = mutableListOf(
                FeedItem(0L, it, label, 1, 0, ByteArrayStringDecoder.decodeString(byteArrayOf(), 179), ExternalStorage.getAppDirPath(it), "", 1)
            )
        }
        // With a null consumer no scan runs, but true is still returned.
        if (consumer != null) cleaner?.scanPackages(map, consumer, 1)
        return true
    }
}
