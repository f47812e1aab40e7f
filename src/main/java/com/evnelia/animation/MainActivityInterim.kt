package com.evnelia.animation

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ContainerBinding

/**
 * The single activity, built while MainActivity.kt waits for the classes it joins (left-out.txt):
 * the host of the navigation graph and the "no internet" banner.
 */
class MainActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var selectedPosition: Int = 0
    }

    @JvmField
    var binding: ContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_main, null) as ConstraintLayout
        binding = ContainerBinding(root, null, root.findViewById<LinearLayout>(R.id.layoutNoInternet), 0)
        setContentView(root)
    }
}
