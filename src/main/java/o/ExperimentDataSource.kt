package o

/** Where ExperimentManager's experiments come from and are kept: the stored ones and the remote fetch. */
interface ExperimentDataSource {
    /** The experiments stored on the device. */
    fun loadExperiments(): HashMap<String, Experiment>

    /** Fetches the experiments; exactly one of the callbacks is called. */
    fun fetch(onSuccess: (Map<String, Experiment>) -> Unit, onFailure: (Throwable?) -> Unit)

    /** Stores the fetched experiments. */
    fun publish(experiments: Map<String, Experiment>)

    /** Drops the stored experiments. */
    fun clear()
}
