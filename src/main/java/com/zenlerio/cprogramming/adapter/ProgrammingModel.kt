package com.zenlerio.cprogramming.adapter

/**
 * One row of a topic list: the text shown, which also names the row's page.
 */
class ProgrammingModel {
    var line: String? = null
}
