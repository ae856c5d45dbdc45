/*
 * A MediaScheme subtype that adds no members of its own.
 */
package com.briravia.richedit.bo

import com.zenderix.bridge.bo.MediaScheme

class VoiceSelect : MediaScheme()
