/*
 * Immutable data class holding four non-null strings, with generated equals, hashCode and copy.
 */
package com.caltania.hzj.bean

data class SuggestBean(
    val htProposalName: String,
    val htProposalPhone: String,
    val htProposalText: String,
    val htUserId: String
)
