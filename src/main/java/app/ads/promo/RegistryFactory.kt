package app.ads.promo

object RegistryFactory : () -> LazyRegistry {

    override fun invoke(): LazyRegistry {
        return LazyRegistry()
    }
}
