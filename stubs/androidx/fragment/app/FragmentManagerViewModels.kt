// Stands in for FragmentManagerViewModel's FACTORY (androidx.fragment 1.6.2), whose class and
// constructor are package-private: this file shares the package to build the real view model.
package androidx.fragment.app

import androidx.lifecycle.ViewModel

fun newFragmentManagerViewModel(stateAutomaticallySaved: Boolean): ViewModel =
    FragmentManagerViewModel(stateAutomaticallySaved)
