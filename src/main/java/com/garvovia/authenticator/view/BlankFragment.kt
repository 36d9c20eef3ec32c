/*
 * Shows the blank layout as a fragment that holds no state or logic; createInstance just returns a
 * new instance.
 */
package com.garvovia.authenticator.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvovia.authenticator.R

class BlankFragment : Fragment() {


    companion object {
        fun createInstance(): BlankFragment {
            return BlankFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.blank, container, false)
    }
}
