package o

import androidx.databinding.BaseObservable

/** The full-screen image page: the image shown and its title. */
class ImagePageVM(val imageUrl: String, val title: String) : BaseObservable()
