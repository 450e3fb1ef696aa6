package o

object LazyInstances {
     /**
      * Both holders are created when the object is first touched and kept in no field.
      */
     init {
val roundHolder = Fragment.InstrumentAction {
                solveVerticalCenterConstraints.InstrumentAction()
    }
        val selectionHolder =Fragment.InstrumentAction {
            updateSelection()
        }

    }
}
