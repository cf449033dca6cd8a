package com.caltania.library.entity

import androidx.fragment.app.Fragment

/**
 * One page of a TableFragmentStatePagerAdapter: its tab title and fragment.
 */
data class TableEntity(val title: String, val fragment: Fragment)
