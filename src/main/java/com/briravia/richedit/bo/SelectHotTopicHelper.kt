/*
 * A SelectTopicHelper with showHot fixed to true, so hot badges can appear.
 */
package com.briravia.richedit.bo

class SelectHotTopicHelper : SelectTopicHelper(true)
