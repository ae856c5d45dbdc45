// Stand-in for TableView (com.evrencoskun.library:tableview), which no registry serves: a cell
// the table can sort, by its id and its content.
package com.evrencoskun.tableview.sort

interface ISortableModel {
    val id: String
    val content: Any?
}
