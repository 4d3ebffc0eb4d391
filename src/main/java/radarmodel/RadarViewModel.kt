package radarmodel

import androidx.lifecycle.ViewModel

/** The radar screens' view model, scoped to RadarActivity (the list screen only creates it). */
class RadarViewModel : ViewModel()
