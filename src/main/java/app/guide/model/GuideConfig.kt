/*
 * Models a nested guide configuration whose fields are bound to JSON keys through Gson's
 * @SerializedName. A GuideConfig holds a version and a permission list of GuideStep objects. Each
 * step carries one IntentInfo and a list of GuideAction objects, and each action can point to a
 * TextLocator, ScrollNode, CheckNode and OperationNode. Fields with a public getter and a private
 * setter can be read from outside but set only inside the class or by Gson's reflection. Private
 * fields are reached only through equals, hashCode and toString, which recurse through the whole
 * tree.
 */
package app.guide.model

import java.util.ArrayList
import strings.codec.StringDecoder
import app.lazy.common.util.Checks
import app.text.build.core.TextBuilder
import app.text.decode.core.bytes.ByteArrayStringDecoder
import com.google.gson.annotations.SerializedName

// 指引配置数据模型的根结构
class GuideConfig {
    /**
     * Private with no getter, so outside code can see the version only through equals, hashCode
     * and toString.
     */
    @SerializedName("version")
    private var version: String? = null  // 配置文件版本

    /**
     * Stays null when the JSON has no "permission" key, so callers must handle null as well as an
     * empty list.
     */
    @SerializedName("permission")
    var permission: ArrayList<GuideStep>? = null  // 权限指引步骤列表
        private set

    /**
     * Checks identity first, then compares both fields through Checks.areEqual; comparing the
     * permission lists reaches every nested step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideConfig) return false

        return Checks.areEqual(version, other.version) &&
                Checks.areEqual(permission, other.permission)
    }

    /**
     * Folds the fields with multiplier 31, and a null field counts as 0. For example, version "a"
     * (hash 97) with a null permission gives 31 * 97 + 0 = 3007. Any field added to equals must be
     * added here too, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    // 文本片段以编码形式存放，运行时解码后拼接
    override fun toString(): String {
        // Appends a label fragment before each field value. A null field appends the text "null",
        // and the permission list prints each GuideStep through that step's own toString.
        val builder = StringBuilder()
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 84))
            .append(version)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 181)).append(permission)
        return TextBuilder.closeAndBuild(byteArrayOf(), 36, builder)
    }

    // 指引步骤数据模型
    class GuideStep {
        /**
         * A GuideStep is one entry of the permission list; its eight fields all take part in
         * equals, hashCode and toString.
         */
        @SerializedName("title")
        var title: String? = null  // 步骤标题
            private set

        @SerializedName("type")
        var type: String? = null  // 步骤类型
            private set

        @SerializedName("priority")
        private var priority: String? = null  // 步骤优先级

        /**
         * Kept as a raw Int, so a missing key leaves the initializer value 0 rather than null.
         */
        @SerializedName("checkable")
        private var checkable: Int = 0  // 步骤是否可检查

        /**
         * A missing key also leaves 0 here, which can't be told apart from an explicit 0 in the
         * JSON.
         */
        @SerializedName("guide_animation_type")
        private var animationType: Int = 0  // 引导动画类型

        /**
         * Private, so the list is seen outside only through this step's equals, hashCode and
         * toString.
         */
        @SerializedName("guide_text")
        private var guideText: List<String>? = null  // 指引文本列表

        @SerializedName("intent")
        var intent: IntentInfo? = null  // 意图信息
            private set

        /**
         * The JSON key "action" fills the actions list here, while IntentInfo binds the same key
         * name to a single String; the two are separate classes, so they don't clash.
         */
        @SerializedName("action")
        var actions: ArrayList<GuideAction>? = null  // 操作步骤列表
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GuideStep) return false

            // Both Int fields are compared with ==, and the nullable fields go through
            // Checks.areEqual, so one differing nested action makes two steps unequal.
            return Checks.areEqual(title, other.title) &&
                    Checks.areEqual(type, other.type) &&
                    Checks.areEqual(priority, other.priority) &&
                    checkable == other.checkable &&
                    animationType == other.animationType &&
                    Checks.areEqual(guideText, other.guideText) &&
                    Checks.areEqual(intent, other.intent) &&
                    Checks.areEqual(actions, other.actions)
        }

        /**
         * Both Ints are added raw. For example, with every nullable field null, checkable 1 and
         * animationType 2, the fold gives 1, then 33, then 1023, 31713 and 983103, and Int
         * overflow on large inputs just wraps.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (priority?.hashCode() ?: 0)
            result = 31 * result + checkable
            result = 31 * result + animationType
            result = 31 * result + (guideText?.hashCode() ?: 0)
            result = 31 * result + (intent?.hashCode() ?: 0)
            result = 31 * result + (actions?.hashCode() ?: 0)
            return result
        }

        /**
         * Fields are appended in declaration order; intent and actions expand through their own
         * toString, so the text grows with the nested tree.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 236)).append(title)
                .append(ByteArrayStringDecoder.decode(byteArrayOf(), 40)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 50))
                .append(priority)
                .append(StringDecoder.decode(byteArrayOf(), 168)).append(checkable)
                .append(StringDecoder.decode(byteArrayOf(), 255)).append(animationType)
                .append(StringDecoder.decode(byteArrayOf(), 11))
                .append(guideText).append(StringDecoder.decode(byteArrayOf(), 55))
                .append(intent)
                .append(StringDecoder.decode(byteArrayOf(), 252))
                .append(actions)
            // Unlike GuideConfig, the text is finished with TextBuilder.appendAndBuild and a
            // one-byte array rather than closeAndBuild.
            return TextBuilder.appendAndBuild(byteArrayOf(-68), 149, builder)
        }

        // 意图信息数据模型
        class IntentInfo {
            /**
             * IntentInfo holds the intent details of a step. describe, extra and data are private,
             * and the other five fields have read-only getters.
             */
            @SerializedName("describe")
            private var describe: String? = null  // 意图描述

            /**
             * The JSON key "package" is bound to the property packageName.
             */
            @SerializedName("package")
            var packageName: String? = null  // 包名
                private set

            @SerializedName("action")
            var action: String? = null  // 操作类型
                private set

            @SerializedName("activity")
            var activity: String? = null  // 活动名称
                private set

            @SerializedName("extra")
            private var extra: String? = null  // 额外数据

            /**
             * newExtra and newData are stored beside extra and data as separate fields, and equals
             * treats each pair as two distinct values.
             */
            @SerializedName("new_extra")
            var newExtra: String? = null  // 新的额外数据
                private set

            @SerializedName("data")
            private var data: String? = null  // 数据

            @SerializedName("new_data")
            var newData: String? = null  // 新的数据
                private set

            /**
             * All eight String fields are compared in declaration order through Checks.areEqual.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is IntentInfo) return false

                return Checks.areEqual(describe, other.describe) &&
                        Checks.areEqual(packageName, other.packageName) &&
                        Checks.areEqual(action, other.action) &&
                        Checks.areEqual(activity, other.activity) &&
                        Checks.areEqual(extra, other.extra) &&
                        Checks.areEqual(newExtra, other.newExtra) &&
                        Checks.areEqual(data, other.data) &&
                        Checks.areEqual(newData, other.newData)
            }

            /**
             * Same 31-fold over eight fields, with each null counting as 0, so an IntentInfo with
             * every field null hashes to 0.
             */
            override fun hashCode(): Int {
                var result = describe?.hashCode() ?: 0
                result = 31 * result + (packageName?.hashCode() ?: 0)
                result = 31 * result + (action?.hashCode() ?: 0)
                result = 31 * result + (activity?.hashCode() ?: 0)
                result = 31 * result + (extra?.hashCode() ?: 0)
                result = 31 * result + (newExtra?.hashCode() ?: 0)
                result = 31 * result + (data?.hashCode() ?: 0)
                result = 31 * result + (newData?.hashCode() ?: 0)
                return result
            }

            /**
             * Mixes StringDecoder and ByteArrayStringDecoder calls for the labels, then closes
             * with closeAndBuild.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 37)).append(describe)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 134))
                    .append(packageName)
                    .append(StringDecoder.decode(byteArrayOf(), 254))
                    .append(action)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 180))
                    .append(activity)
                    .append(StringDecoder.decode(byteArrayOf(), 156))
                    .append(extra)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 144)).append(newExtra)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 62)).append(data)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 34)).append(newData)
                return TextBuilder.closeAndBuild(byteArrayOf(), 71, builder)
            }
        }

        // 指引步骤操作模型
        class GuideAction {
            /**
             * A GuideAction is one element of a step's actions list. It combines wait settings
             * with optional node descriptions that locate, scroll, check or operate.
             */
            @SerializedName("describe")
            private var describe: String? = null  // 操作描述

            /**
             * Nullable, so it has three states: a missing key leaves null, unlike needWaitWindow,
             * which falls back to false.
             */
            @SerializedName("not_need_perform_back")
            private var notNeedPerformBack: Boolean? = null  // 是否不需要执行返回操作

            @SerializedName("need_wait_window")
            private var needWaitWindow: Boolean = false  // 是否需要等待窗口

            /**
             * A missing key leaves this null rather than 0, so callers must treat null as "no wait
             * time given".
             */
            @SerializedName("need_wait_time")
            var needWaitTime: Long? = null  // 需要等待的时间
                private set

            /**
             * Each of the four node fields stays null when its key is absent, so an action may
             * carry any subset of them.
             */
            @SerializedName("locate_node")
            var locateNode: TextLocator? = null  // 定位节点
                private set

            @SerializedName("scroll_node")
            var scrollNode: ScrollNode? = null  // 滚动节点
                private set

            @SerializedName("check_node")
            var checkNode: CheckNode? = null  // 检查节点
                private set

            @SerializedName("operation_node")
            private var operationNode: OperationNode? = null  // 操作节点

            /**
             * The plain Boolean is compared with ==, and the nullable fields go through
             * Checks.areEqual.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GuideAction) return false

                return Checks.areEqual(describe, other.describe) &&
                        Checks.areEqual(notNeedPerformBack, other.notNeedPerformBack) &&
                        needWaitWindow == other.needWaitWindow &&
                        Checks.areEqual(needWaitTime, other.needWaitTime) &&
                        Checks.areEqual(locateNode, other.locateNode) &&
                        Checks.areEqual(scrollNode, other.scrollNode) &&
                        Checks.areEqual(checkNode, other.checkNode) &&
                        Checks.areEqual(operationNode, other.operationNode)
            }

            /**
             * The nullable Boolean hashes through Boolean.hashCode (1231 for true, 1237 for false,
             * 0 for null), but needWaitWindow adds only 1 or 0. needWaitTime uses Long.hashCode,
             * so 500L adds 500.
             */
            override fun hashCode(): Int {
                var result = describe?.hashCode() ?: 0
                result = 31 * result + (notNeedPerformBack?.hashCode() ?: 0)
                result = 31 * result + (if (needWaitWindow) 1 else 0)
                result = 31 * result + (needWaitTime?.hashCode() ?: 0)
                result = 31 * result + (locateNode?.hashCode() ?: 0)
                result = 31 * result + (scrollNode?.hashCode() ?: 0)
                result = 31 * result + (checkNode?.hashCode() ?: 0)
                result = 31 * result + (operationNode?.hashCode() ?: 0)
                return result
            }

            /**
             * Nested node objects print through their own toString, and null nodes print as
             * "null".
             */
            override fun toString(): String {
                val builder = StringBuilder()
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 228)).append(describe)
                    .append(StringDecoder.decode(byteArrayOf(), 176)).append(notNeedPerformBack)
                    .append(StringDecoder.decode(byteArrayOf(), 160)).append(needWaitWindow)
                    .append(StringDecoder.decode(byteArrayOf(), 230)).append(needWaitTime)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 72))
                    .append(locateNode)
                    .append(StringDecoder.decode(byteArrayOf(), 52))
                    .append(scrollNode)
                    .append(StringDecoder.decode(byteArrayOf(), 2))
                    .append(checkNode)
                    .append(ByteArrayStringDecoder.decode(byteArrayOf(), 119)).append(operationNode)
                return TextBuilder.appendAndBuild(byteArrayOf(-59), 236, builder)
            }

            // 文本定位器模型
            class TextLocator {
                /**
                 * The JSON array under "find_texts" becomes this list, which is null when the key
                 * is absent.
                 */
                @SerializedName("find_texts")
                var findTexts: List<String>? = null  // 要查找的文本列表
                    private set

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is TextLocator) return false

                    return Checks.areEqual(findTexts, other.findTexts) &&
                            Checks.areEqual(null, null)
                }

                /**
                 * A null list gives 0, and an empty list gives 1 * 31 = 31, because an empty List
                 * hashes to 1.
                 */
                override fun hashCode(): Int {
                    return (findTexts?.hashCode() ?: 0) * 31 + 0
                }

                override fun toString(): String {
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 162))
                        .append(findTexts)
                        .append(ByteArrayStringDecoder.decode(byteArrayOf(), 121)).append(null as Any?)
                    return TextBuilder.closeAndBuild(byteArrayOf(), 35, builder)
                }
            }

            // 滚动节点模型
            class ScrollNode {
                /**
                 * ScrollNode binds "class_name", the same key name CheckNode uses; each class maps
                 * it on its own.
                 */
                @SerializedName("class_name")
                var className: String? = null  // 类名
                    private set

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ScrollNode) return false

                    return Checks.areEqual(className, other.className)
                }

                /**
                 * With a single field, the hash is the className hash itself, for example 97 for
                 * "a", or 0 when null.
                 */
                override fun hashCode(): Int {
                    return className?.hashCode() ?: 0
                }

                override fun toString(): String {
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 56)).append(className)
                    return TextBuilder.closeAndBuild(byteArrayOf(), 239, builder)
                }
            }

            // 检查节点模型
            class CheckNode {
                /**
                 * CheckNode exposes only className; classId and correctStatus are seen only
                 * through equals, hashCode and toString.
                 */
                @SerializedName("class_name")
                var className: String? = null  // 类名
                    private set

                @SerializedName("class_id")
                private var classId: String? = null  // 类ID

                /**
                 * A missing key leaves false, so an explicit false can't be told apart from an
                 * absent key.
                 */
                @SerializedName("correct_status")
                private var correctStatus: Boolean = false  // 正确状态

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CheckNode) return false

                    return Checks.areEqual(className, other.className) &&
                            Checks.areEqual(classId, other.classId) &&
                            correctStatus == other.correctStatus
                }

                /**
                 * Example: a null className, a null classId and a true correctStatus give 0, then
                 * 0, then 31 * 0 + 1 = 1.
                 */
                override fun hashCode(): Int {
                    var result = className?.hashCode() ?: 0
                    result = 31 * result + (classId?.hashCode() ?: 0)
                    result = 31 * result + (if (correctStatus) 1 else 0)
                    return result
                }

                override fun toString(): String {
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 239)).append(className)
                        .append(StringDecoder.decode(byteArrayOf(), 77))
                        .append(classId)
                        .append(ByteArrayStringDecoder.decode(byteArrayOf(), 57)).append(correctStatus)
                    return TextBuilder.appendAndBuild(byteArrayOf(81), 120, builder)
                }
            }

            // 操作节点模型
            class OperationNode {
                /**
                 * Private, and GuideAction's operationNode field is private too, so behavior is
                 * seen only through these overrides.
                 */
                @SerializedName("behavior")
                private var behavior: String? = null  // 操作行为

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is OperationNode) return false

                    return Checks.areEqual(behavior, other.behavior)
                }

                /**
                 * A single nullable field, so the hash is the behavior hash or 0 when null.
                 */
                override fun hashCode(): Int {
                    return behavior?.hashCode() ?: 0
                }

                override fun toString(): String {
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 195))
                        .append(behavior)
                    return TextBuilder.appendAndBuild(byteArrayOf(11), 34, builder)
                }
            }
        }
    }
}
