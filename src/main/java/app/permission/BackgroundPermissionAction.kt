/*
 * Applies the outcome of one background permission request. A grant moves the permission into the
 * owner's grantedList and out of deniedList and pendingList, then finishes the task. A refusal
 * asks the fragment for its rationale flag, then uses that flag and the builder's callbacks to
 * choose whether builder.requester, builder.denier or neither gets the permission before the task
 * finishes. Both kinds run the same steps and differ only in the permission string.
 */
package app.permission

import app.ui2.PermissionCallback
import callbacks.NoArgCallback
import common.UnitValue
import kotlin.jvm.internal.Lambda

// Handles the result of a background permission request: kind 0 is background location,
// any other kind is background body sensors.
class BackgroundPermissionAction constructor(
    val granted: Boolean,
    val owner: PermissionFragment,
    val kind: Int,
) : Lambda<UnitValue>(
    0,
), NoArgCallback<UnitValue> {
    /**
     * There is one return, so every path yields UnitValue.INSTANCE; all the work is done as side
     * effects on owner.builder and owner.task.
     */
    override fun invoke(): UnitValue {
        when (this.kind) {
            0 -> {
                // A grant ignores skipFinish and finishes the task at once; removing an element
                // that is absent just leaves the list unchanged.
                if ((this.granted == true)) {
                    this.owner.builder.grantedList.add(
                        element = "android.permission.ACCESS_BACKGROUND_LOCATION",
                    )
                    this.owner.builder.deniedList.remove(
                        element = "android.permission.ACCESS_BACKGROUND_LOCATION",
                    )
                    this.owner.builder.pendingList.remove(
                        element = "android.permission.ACCESS_BACKGROUND_LOCATION",
                    )
                    this.owner.task.finish()
                }
                else {
                    // This flag is read only after a refusal, and it alone chooses between the
                    // request branch and the deny branch below.
                    val shouldShow: Boolean = this.owner.shouldShowRequestPermissionRationale(
                        "android.permission.ACCESS_BACKGROUND_LOCATION",
                    )
                    // Because == binds tighter than ||, this means requester == null ||
                    // !shouldShow, so the request branch needs a non-null requester and shouldShow
                    // true. Example: granted=false, shouldShow=true with a requester set calls
                    // request with task.requestCode and a one-element list.
                    if ((this.owner.builder.requester == null || ((shouldShow == true)) == false)) {
                        // This reduces to denier != null && !shouldShow. With shouldShow=false and
                        // a denier set, deny gets task.denyCode. With no denier, or with
                        // shouldShow=true and no requester, the task is only finished.
                        if ((this.owner.builder.denier == null || ((shouldShow == true)) != false) == false) {
                            val arrayList: ArrayList<String> = ArrayList<String>()
                            arrayList.add(
                                "android.permission.ACCESS_BACKGROUND_LOCATION",
                            )
                            (this.owner.builder.denier as PermissionCallback).deny(
                                requestCode = this.owner.task.denyCode,
                                permissions = arrayList,
                            )
                            // When skipFinish is true, the task stays unfinished after deny.
                            if ((this.owner.builder.skipFinish == true)) {
                            }
                            else {
                                this.owner.task.finish()
                            }
                        }
                        else {
                            this.owner.task.finish()
                        }
                    }
                    else {
                        // The list holds only this permission; request pairs it with requestCode,
                        // while deny above uses denyCode.
                        val arrayList: ArrayList<String> = ArrayList<String>()
                        arrayList.add(
                            "android.permission.ACCESS_BACKGROUND_LOCATION",
                        )
                        (this.owner.builder.requester as PermissionCallback).request(
                            requestCode = this.owner.task.requestCode,
                            permissions = arrayList,
                        )
                        if ((this.owner.builder.skipFinish == true)) {
                        }
                        else {
                            this.owner.task.finish()
                        }
                    }
                }
            }
            else -> {
                // This branch repeats the kind 0 steps for BODY_SENSORS_BACKGROUND, so a change to
                // one branch must be made in the other as well.
                if ((this.granted == true)) {
                    this.owner.builder.grantedList.add(
                        element = "android.permission.BODY_SENSORS_BACKGROUND",
                    )
                    this.owner.builder.deniedList.remove(
                        element = "android.permission.BODY_SENSORS_BACKGROUND",
                    )
                    this.owner.builder.pendingList.remove(
                        element = "android.permission.BODY_SENSORS_BACKGROUND",
                    )
                    this.owner.task.finish()
                }
                else {
                    val shouldShow: Boolean = this.owner.shouldShowRequestPermissionRationale(
                        "android.permission.BODY_SENSORS_BACKGROUND",
                    )
                    // This is the same reduced condition as the location branch: requester == null
                    // || !shouldShow.
                    if ((this.owner.builder.requester == null || ((shouldShow == true)) == false)) {
                        if ((this.owner.builder.denier == null || ((shouldShow == true)) != false) == false) {
                            val arrayList: ArrayList<String> = ArrayList<String>()
                            arrayList.add(
                                "android.permission.BODY_SENSORS_BACKGROUND",
                            )
                            (this.owner.builder.denier as PermissionCallback).deny(
                                requestCode = this.owner.task.denyCode,
                                permissions = arrayList,
                            )
                            if ((this.owner.builder.skipFinish == true)) {
                            }
                            else {
                                this.owner.task.finish()
                            }
                        }
                        else {
                            this.owner.task.finish()
                        }
                    }
                    else {
                        val arrayList: ArrayList<String> = ArrayList<String>()
                        arrayList.add(
                            "android.permission.BODY_SENSORS_BACKGROUND",
                        )
                        (this.owner.builder.requester as PermissionCallback).request(
                            requestCode = this.owner.task.requestCode,
                            permissions = arrayList,
                        )
                        if ((this.owner.builder.skipFinish == true)) {
                        }
                        else {
                            this.owner.task.finish()
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
