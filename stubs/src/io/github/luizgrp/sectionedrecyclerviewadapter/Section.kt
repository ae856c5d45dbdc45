// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter),
// which no registry serves: the base of a list section. The app only extends it.
package io.github.luizgrp.sectionedrecyclerviewadapter

abstract class Section
