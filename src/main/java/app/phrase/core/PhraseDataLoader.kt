/*
 * Builds a 4x4 phrase puzzle report from a random focus cell. It reads a base snapshot, picks a
 * phrase from it by the focus row, and asks the repository for a related snapshot. It then fills
 * only the focus row and column and builds answer options with the focus phrase inserted at a
 * random position. If either snapshot is null, it starts over by calling itself, which rerolls the
 * position. PhraseHolder supplies both the repository and the field picker, so an index from 0 to
 * 3 decides which snapshot field becomes text.
 */
package app.phrase.core

import android.util.Log
import app.state.Item
import app.state.Report
import app.state.Slot
import app.strings.codec.bytes.ByteStringDecoder
import app.strings.format.args.ArgAppender
import support.text.StringDecoder

class PhraseDataLoader(
    private val holder: PhraseHolder
) {

    /**
     * The report's count is the focus column, and its size is the focus row.
     */
    suspend fun getPhraseData(): Report {

        // =========================
        // 1️⃣ 随机位置
        // =========================
        val focusCol = (0 until 4).random()
        // Both indices fall in 0..3, matching the grid loops and the four named cases of
        // pickPhrase.
        val focusRow = (0 until 4).random()

        val positionTag = ByteStringDecoder.decode(byteArrayOf(), 110)
        val positionLog = StringBuilder()
        ArgAppender.appendLabeledInt(byteArrayOf(), 229, positionLog, focusCol)
        ArgAppender.appendSeparatedInt(byteArrayOf(), 240, positionLog, focusRow)
        Log.i(
            positionTag,
            positionLog.append(ByteStringDecoder.decode(byteArrayOf(), 129)).append(1.0f).toString()
        )

        // =========================
        // 2️⃣ 加载对象 fileData
        // =========================
        val entrySnapshot = holder.repository.prefs
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 192), ByteStringDecoder.decode(byteArrayOf(), 204) + entrySnapshot)

        // A null base snapshot discards this attempt, and the recursive call draws a new focus
        // cell.
        if (entrySnapshot == null) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 217), ByteStringDecoder.decode(byteArrayOf(), 125))
            return getPhraseData()
        }

        // =========================
        // 3️⃣ 选中词条记录实体
        // =========================
        val focusEntry = holder.pickPhrase(entrySnapshot, focusRow)
        Log.i(StringDecoder.decode(byteArrayOf(), 12), ByteStringDecoder.decode(byteArrayOf(), 49) + focusEntry)

        // =========================
        // 4️⃣ 按选中词条查询关联记录
        // =========================
        val entryTimeSec = holder.repository.createPrefs(
            focusCol,
            focusEntry,
            entrySnapshot.name,
            1f
        )

        Log.i(
            StringDecoder.decode(byteArrayOf(), 248),
            StringDecoder.decode(byteArrayOf(), 53) +
                    entryTimeSec
        )

        // A null related snapshot also restarts from scratch, so the base snapshot is read again.
        if (entryTimeSec == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 151))
            return getPhraseData()
        }

        // =========================
        // 5️⃣ 构建矩阵
        // =========================
        val phrases = ArrayList<Item>()

        // Cells are added row by row at index r*4+c. For example, with focusRow 1 and focusCol 2,
        // index 6 is the active cell.
        for (r in 0 until 4) {
            for (c in 0 until 4) {

                val item = when {

                    // This cell uses the base snapshot field for the row, the same text as
                    // focusEntry, and is the only cell marked active.
                    r == focusRow && c == focusCol -> {
                        val text = holder.pickPhrase(entrySnapshot, r)
                        Item(title = text, active = true)
                    }

                    // The rest of the focus row takes text from the related snapshot, indexed by
                    // column.
                    r == focusRow -> {
                        val text = holder.pickPhrase(entryTimeSec, c)
                        Item(title = text)
                    }

                    // The rest of the focus column takes text from the base snapshot, indexed by
                    // row.
                    c == focusCol -> {
                        val text = holder.pickPhrase(entrySnapshot, r)
                        Item(title = text)
                    }

                    else -> {
                        // The other nine cells have no title, which gives 1 + 3 + 3 + 9 = 16
                        // cells.
                        Item(title = null)
                    }
                }

                phrases.add(item)
            }
        }


        // =========================
        // 6️⃣ 正确答案词库
        // =========================
        val correctAnswers = holder.repository.listKeys(
            focusCol,
            focusEntry,
            3,
            1f
        ) ?: throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 87))

        // =========================
        // 7️⃣ 干扰项
        // =========================
        val distractors = mutableListOf<Slot>()

        // Each returned key becomes an option Slot, in the order returned.
        correctAnswers?.forEach {
            distractors.add(Slot(tag = it))
        }

        // The index range includes the current size, so the focus entry can also land last. With 3
        // keys it goes at 0 to 3, giving 4 options.
        distractors.add((0..distractors.size).random(), Slot(tag = focusEntry))


        // =========================
        // 8️⃣ 返回
        // =========================
        return Report(
            count = focusCol,
            size = focusRow,
            first = entrySnapshot,
            last = entryTimeSec,
            title = focusEntry,
            entries = phrases,
            items = distractors
        )
    }
}
